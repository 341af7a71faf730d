// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.value;

/** The value a view holds for one variable. */
public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }
  public Object getObject() { return object; }
}
