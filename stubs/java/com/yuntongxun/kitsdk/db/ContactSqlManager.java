// Stand-in for the Yuntongxun kit SDK's ContactSqlManager: the kit's local contacts (in memory).
package com.yuntongxun.kitsdk.db;

import com.yuntongxun.kitsdk.ui.group.model.ECContacts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContactSqlManager {
    private static final Map<String, ECContacts> CONTACTS = new HashMap<>();

    private ContactSqlManager() {
    }

    public static synchronized void insertContact(ECContacts contact) {
        CONTACTS.put(contact.getContactid(), contact);
    }

    public static synchronized ECContacts getContact(String contactId) {
        return CONTACTS.get(contactId);
    }

    /** Names of the given contacts (their id where no contact is known). */
    public static synchronized List<String> getContactName(String[] contactIds) {
        List<String> names = new ArrayList<>();
        for (String id : contactIds) {
            ECContacts c = CONTACTS.get(id);
            names.add(c == null ? id : c.getNickname());
        }
        return names;
    }
}
