// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library;

/** What the simulation calls on a view. */
public interface View {
  void read(String variable);
  void update();
  void reset();
}
