/*
 * Stand-in for the keep-alive library's KeepLiveService callback (served by no registry).
 */
package com.hdgq.locationlib.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
