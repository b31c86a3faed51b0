/*
 * Declares a section that exposes a list of child items, with the element type as a type
 * parameter.
 */
package com.belberex.socialnetwork.ui.notifications.approvals.adapter;

import java.util.List;

public interface Section<ApprovalNotification> {

     List<ApprovalNotification> getChildItems();

}
