/*
 * Three result kinds for an edit: a specific story, a story, or a chat.
 */
package com.belberex.socialnetwork.model;

public enum EditResult {
    RESULT_CERTAIN_STORY, RESULT_STORY, RESULT_CHAT
}
