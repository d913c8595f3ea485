/*
 * Stand-in for Realm Java's RealmList (see Realm.java): a plain list of the entities it links to.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
