/*
 * Two kinds of beacon region transition: entering a region and leaving it.
 */
package co.braviria.sdk.location.beacon.model;

public enum BeaconEvent {
    REGION_ENTRY,
    REGION_EXIT
}
