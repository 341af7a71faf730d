// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

/** A set of segments; x, y, sizeX and sizeY are one number for all or an array, one per segment. */
public class ControlSegmentSet2D extends ControlElement {
  private final Set set = new Set();

  @Override public Object getObject() { return set; }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.setNumberOfElements((int) toDouble(value)); break;
      case "x": set.setX(numbers(value)); break;
      case "y": set.setY(numbers(value)); break;
      case "sizeX": set.setSizeX(numbers(value)); break;
      case "sizeY": set.setSizeY(numbers(value)); break;
      case "lineWidth": set.setLineWidth((float) toDouble(value)); break;
      default: // actions are read when they run
    }
  }

  private static Object numbers(Object value) {
    return value instanceof double[] ? value : (Object) toDouble(value);
  }
}
