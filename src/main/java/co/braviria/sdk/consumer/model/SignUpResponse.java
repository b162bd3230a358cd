/*
 * Deprecated sign-up result type that adds nothing to AccessToken.
 */
package co.braviria.sdk.consumer.model;

import co.braviria.sdk.network.model.AccessToken;

@Deprecated
public class SignUpResponse extends AccessToken {
}
