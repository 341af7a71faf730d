// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Group;

/** A group of drawables that move and hide together. */
public class ControlGroup2D extends ControlElement {
  private final Group group = new Group();

  @Override public Object getObject() { return group; }

  @Override protected void apply(String property, Object value) {
    if ("x".equals(property)) group.setX(toDouble(value));
    if ("y".equals(property)) group.setY(toDouble(value));
    if ("visible".equals(property)) group.setVisible(toBoolean(value));
  }
}
