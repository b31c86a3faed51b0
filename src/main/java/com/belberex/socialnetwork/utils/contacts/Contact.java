package com.belberex.socialnetwork.utils.contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * One address-book entry as the contacts list shows it.
 */
public class Contact {

    public String displayName;
    public List<String> emails = new ArrayList<>();
    public List<String> phoneNumbers = new ArrayList<>();
}
