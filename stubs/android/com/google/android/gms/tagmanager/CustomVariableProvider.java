// Stand-in for com.google.android.gms.tagmanager.CustomVariableProvider (play-services-tagmanager, which no
// registry here serves): the interface a Tag Manager function-call macro implements.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomVariableProvider {
    String getValue(Map<String, Object> parameters);
}
