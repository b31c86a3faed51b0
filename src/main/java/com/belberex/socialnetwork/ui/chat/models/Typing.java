/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.belberex.socialnetwork.ui.chat.models;

public class Typing {
}
