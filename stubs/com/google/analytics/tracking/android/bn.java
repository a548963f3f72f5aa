// Stand-in for the Google Analytics v2 library, which no registry serves: a tracker. It turns views
// and events into hits and queues them with the service manager, unless the app has opted out.
package com.google.analytics.tracking.android;

public final class bn {
    private final ap analytics;
    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    /** Sends a view of the named screen. */
    public void c(String screen) {
        send("t=appview&cd=" + screen);
    }

    /** Sends an event. */
    public void a(String category, String action, String label, Long value) {
        send("t=event&ec=" + category + "&ea=" + action + "&el=" + label + "&ev=" + value);
    }

    void send(String hit) {
        if (!analytics.optOut) {
            v.a().queue("tid=" + trackingId + "&av=" + appVersion + "&aip=" + (anonymizeIp ? 1 : 0)
                    + "&" + hit);
        }
    }
}
