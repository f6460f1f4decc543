package com.b.g;

/**
 * 应用配置, one instance: the host sets both values at start.
 */
public class a {

    private static a instance;

    /**
     * Sent URL-encoded as appId in every report.
     */
    public String appId;
    /**
     * The report server's address, such as "http://127.0.0.1:8080/report".
     */
    public String reportUrl;

    /**
     * Creation is synchronized; the fields are plain and are set by the host at start.
     */
    public static synchronized a getInstance() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
