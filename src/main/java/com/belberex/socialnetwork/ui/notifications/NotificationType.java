/*
 * Names seven notification kinds, from chat messages to reports.
 */
package com.belberex.socialnetwork.ui.notifications;

public enum  NotificationType {
    CHAT_INCOMING,
    CHAT_REPLY,
    PROPS,
    FRIENDED,
    UN_FRIENDED,
    FOLLOWS,
    REPORTS
}
