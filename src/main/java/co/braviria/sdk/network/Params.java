/*
 * Declares an empty class with no fields or methods.
 */
package co.braviria.sdk.network;

public class Params
{
}
