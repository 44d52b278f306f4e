package com.galnenex.sdk.model;

import java.util.Date;

/**
 * This class is used to track user visualization events. It holds the name of the visualized
 * screen, when the user started to visualize the screen and when the user stopped visualizing it.
 */
public class ScreenViewEvent {
    public Date startDate;
    public Date endDate;
    public String screenName;

    /**
     * Stores the given dates as they are; endDate is not checked against startDate and either may
     * be null.
     */
    public ScreenViewEvent(String screenName, Date startDate, Date endDate) {
        this.screenName = screenName;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
