package com.belberex.socialnetwork.network.response.user;

/**
 * Account types arrive by name. teenager and not_approved accounts are held back from chat and
 * posting; approved, helper and school accounts are not.
 */
public enum AccountType {
    approved,
    not_approved,
    teenager,
    helper,
    school;

    /**
     * The account type named by a push message's status, or null for a name that is not one.
     */
    public static AccountType getType(String type) {
        for (AccountType accountType : values()) {
            if (accountType.name().equals(type)) {
                return accountType;
            }
        }
        return null;
    }
}
