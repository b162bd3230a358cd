/*
 * Static entry points that turn cross reference arguments into network requests and hand them to
 * Network.send with the caller's callback. Both create overloads reduce their enum to its integer
 * code and share submitCrossReference, so the create request only sees a nullable Integer system
 * type and the secure flag.
 */
package co.braviria.sdk.crossreference;

import co.braviria.sdk.VMob;
import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.crossreference.model.ExternalSystem;
import co.braviria.sdk.crossreference.network.CrossReferenceCreateRequest;
import co.braviria.sdk.crossreference.network.CrossReferenceGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

/**
 * Client API for cross references
 */
public class CrossReferencesManager {

    public static void createCrossReference(CrossReference.Type crossReferenceType, String externalId, boolean secure,
    		VMob.ResultCallback callback) {
        // A null type is sent as a null systemType rather than throwing.
        Integer crossReferenceCode = crossReferenceType != null ? crossReferenceType.getCode() : null;
        submitCrossReference(crossReferenceCode, externalId, secure, callback);
    }
    
    public static void createCrossReference(ExternalSystem externalSystem, String externalId, boolean secure,
            VMob.ResultCallback callback) {
        // ExternalSystem codes match the Type codes of the same name, so for example CRM_1 sends 9
        // from either overload.
        Integer crossReferenceCode = externalSystem != null ? externalSystem.getCode() : null;
        submitCrossReference(crossReferenceCode, externalId, secure, callback);
    }

    public static void getCrossReferences(CrossReference.Type crossReferenceType, VMob.ResultCallback<List<CrossReference>> callback) {
        // A null type becomes a null systemType query parameter.
        Network.send(
                new CrossReferenceGetRequest(
                        crossReferenceType == null ? null : crossReferenceType.getCode()
                ),
                callback
        );
    }

    private static void submitCrossReference(Integer crossReferenceCode, String externalId, boolean secure,
            VMob.ResultCallback callback) {
        Network.send(
                new CrossReferenceCreateRequest(
                        crossReferenceCode,
                        externalId,
                        secure
                ),
                callback
        );
    }

}
