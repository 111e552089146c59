/*
 * Copies an argument array into a new list and returns a read-only view of it.
 */
package com.syrizo.checkout.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

final class UnmodifiableListHelper {
  public static List toUnmodifiableList(Object[] args) {
    ArrayList argList = new ArrayList(args.length);
    for(Object arg : args) {
      // A null element stops the copy with NullPointerException, so the result never holds nulls.
      argList.add(Objects.requireNonNull(arg));
    }

    return Collections.unmodifiableList(argList);
  }
}
