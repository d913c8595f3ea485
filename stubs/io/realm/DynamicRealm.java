/* Stand-in for Realm Java's DynamicRealm (see Realm.java): handed to a migration, which the app only logs. */
package io.realm;

public class DynamicRealm {
    DynamicRealm() {
    }
}
