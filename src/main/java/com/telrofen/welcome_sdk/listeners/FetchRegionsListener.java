package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.data.local.Region;

import java.util.List;

/**
 * Interface that returns result of fetching regions.
 * <p>
 * 1. List<Region> - the fetched regions
 * 2. Throwable - the error that occurred
 */
public interface FetchRegionsListener {
    /**
     * Receives the regions produced by a successful fetch.
     */
    void onRegionsFetched(List<Region> regions);

    /**
     * Receives the error when fetching regions fails.
     */
    void onError(Throwable e);
}
