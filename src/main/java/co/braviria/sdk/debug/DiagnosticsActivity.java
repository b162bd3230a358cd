/*
 * Builds the diagnostics screen as a tab host with one tab per Tab constant. For each constant it
 * resolves the localized name, inflates a custom indicator view showing that name, and sets an
 * Intent for the matching activity as the tab content, so each tab runs as its own child activity.
 */
package co.braviria.sdk.debug;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import co.braviria.sdk.R;
import co.braviria.sdk.debug.tabs.EventsTabActivity;
import co.braviria.sdk.debug.tabs.InfoTabActivity;
import co.braviria.sdk.debug.tabs.LogsTabActivity;
import co.braviria.sdk.debug.tabs.RegionsTabActivity;

import java.util.Arrays;

public class DiagnosticsActivity extends TabActivity {
    /**
     * Declaration order is the order the tabs appear on screen. A new constant adds a tab with no
     * other change, given a string resource for its name and an activity class to start.
     */
    private enum Tab {
        INFO        ( R.string.vmob_diagnostics_info_tab       , InfoTabActivity       .class),
        REGIONS     ( R.string.vmob_diagnostics_regions_tab    , RegionsTabActivity    .class),
        ACTIVITY    ( R.string.vmob_diagnostics_events_tab     , EventsTabActivity     .class),
        LOGS        ( R.string.vmob_diagnostics_logs_tab       , LogsTabActivity       .class);
        ;

        private final int                       mNameId;
        private final Class<Activity>           mActivity;

        Tab(int nameId, Class activity) {
            mNameId     = nameId;
            mActivity   = activity;
        }

        public final int                        getNameId   ()      { return mNameId    ; }
        public final Class<Activity>            getActivity ()      { return mActivity  ; }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vmob_diagnostics_main);

        final TabHost tabHost = getTabHost();

        for (final Tab tab : Arrays.asList(Tab.values())) {
            final String                        tabName     = getString(tab.getNameId());
            final View                          view        = View.inflate(getApplicationContext(), R.layout.vmob_diagnostics_tab, null);
            ((TextView)view.findViewById(R.id.text_title)).setText(tabName);

            // The localized name serves both as the indicator text and as the tab's tag.
            final TabHost.TabSpec               tabSpec     = tabHost.newTabSpec(tabName);
            tabSpec.setIndicator(view);

            // TabHost starts this activity inside the content area when its tab is shown.
            final Intent                        intent      = new Intent(this, tab.getActivity());
            tabSpec.setContent(intent);

            tabHost.addTab(tabSpec);
        }
    }
}
