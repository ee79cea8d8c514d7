package com.elnetix.app.app;

import com.elnetix.app.datasource.api.ApiDataSource;

/**
 * Holds the data source that every use case of the app is built with.
 */
public class AppData {

    private static AppData sInstance;

    private final ApiDataSource mApiDataSource = new ApiDataSource();

    private AppData() {
    }

    public static synchronized AppData getInstance() {
        if (sInstance == null) {
            sInstance = new AppData();
        }
        return sInstance;
    }

    public ApiDataSource getApiDataSource() {
        return mApiDataSource;
    }
}
