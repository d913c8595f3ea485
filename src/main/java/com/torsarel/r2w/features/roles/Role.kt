/*
 * User roles; RoleDTO parcels them by constant name, so renaming one breaks unparcelling.
 */
package com.torsarel.r2w.features.roles

enum class Role {
    SUSPENDED,
    RESTRICTED_USER,
    USER,
    RECRUITER,
    HR,
    GROUP_ADMIN,
    ADMIN,
    CLIENT_ADMIN
}
