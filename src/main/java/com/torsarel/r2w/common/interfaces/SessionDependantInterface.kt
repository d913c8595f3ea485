/*
 * Requires an implementer to hold a settable SessionService reference.
 */
package com.torsarel.r2w.common.interfaces

import com.torsarel.r2w.common.session.services.SessionService

interface SessionDependantInterface {
    var sessionService: SessionService
}
