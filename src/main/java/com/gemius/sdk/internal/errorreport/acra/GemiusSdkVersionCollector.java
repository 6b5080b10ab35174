/*
 * An ACRA collector, always enabled and ordered LAST so the standard fields are already filled. It
 * moves the host app's version code, version name and package name into CLIENT_APP_* fields and
 * overwrites the standard fields with fixed SDK values.
 */
package com.gemius.sdk.internal.errorreport.acra;

import android.content.Context;

import org.acra.ReportField;
import org.acra.builder.ReportBuilder;
import org.acra.collector.Collector;
import org.acra.collector.CollectorException;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;

public class GemiusSdkVersionCollector implements Collector {
    @Override
    public void collect(final Context context, final CoreConfiguration config, final ReportBuilder reportBuilder, final CrashReportData previousCollectedData) throws CollectorException {
        replace(previousCollectedData, ReportField.APP_VERSION_CODE, "CLIENT_APP_VERSION_CODE", "200008");
        replace(previousCollectedData, ReportField.APP_VERSION_NAME, "CLIENT_APP_VERSION_NAME", "2.0.8");
        replace(previousCollectedData, ReportField.PACKAGE_NAME, "CLIENT_APP_PACKAGE_NAME", "com.gemius.sdk");
    }

    /**
     * The client value must be read before the overwrite. For example, APP_VERSION_NAME "1.4" ends
     * up in CLIENT_APP_VERSION_NAME, and APP_VERSION_NAME becomes "2.0.8".
     */
    protected void replace(CrashReportData data, ReportField reportField, String newReportField, String sdkValue) {
        String clientValue = data.getString(reportField);
        data.put(newReportField, clientValue);
        data.put(reportField, sdkValue);
    }

    @Override
    public Order getOrder() {
        return Order.LAST;
    }

    @Override
    public boolean enabled(CoreConfiguration config) {
        return true;
    }
}
