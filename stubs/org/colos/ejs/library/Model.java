// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library;

/** Base of a model: the simulation's reset puts it back to its initial values. */
public abstract class Model {
  public abstract void _resetModel();
}
