package com.torsarel.r2w.common.session.repositories;

import dagger.internal.Factory;

/**
 * SessionRepository has no dependencies: create() hands out one shared factory, and each get()
 * builds a new repository.
 */
public final class SessionRepository_Factory implements Factory<SessionRepository> {
  @Override
  public SessionRepository get() {
    return newInstance();
  }

  public static SessionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionRepository newInstance() {
    return new SessionRepository();
  }

  private static final class InstanceHolder {
    private static final SessionRepository_Factory INSTANCE = new SessionRepository_Factory();
  }
}
