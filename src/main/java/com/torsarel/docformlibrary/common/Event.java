package com.torsarel.docformlibrary.common;

import androidx.annotation.Nullable;

/**
 * A LiveData payload that is meant to be acted on once, such as a navigation or a dialog.
 * Written in Java so Kotlin can read it both as getContentIfNotHandled() and as
 * contentIfNotHandled.
 */
public class Event<T> {
  private final T content;

  private boolean hasBeenHandled = false;

  public Event(T content) {
    this.content = content;
  }

  public boolean getHasBeenHandled() {
    return hasBeenHandled;
  }

  /**
   * Returns the content on the first call and null on every later one.
   */
  @Nullable
  public T getContentIfNotHandled() {
    if (hasBeenHandled) {
      return null;
    }
    hasBeenHandled = true;
    return content;
  }
}
