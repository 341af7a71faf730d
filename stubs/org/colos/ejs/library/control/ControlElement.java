// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

/**
 * One element of a view. A property holds a constant, the name of a view variable it follows, a
 * %call% evaluated on every update, or the call an action runs.
 */
public abstract class ControlElement {
  private static final Map<String, String> POSITIONS = Map.of("north", BorderLayout.NORTH,
      "south", BorderLayout.SOUTH, "east", BorderLayout.EAST, "west", BorderLayout.WEST, "center", BorderLayout.CENTER);

  EjsControl control;
  final Map<String, String> properties = new LinkedHashMap<>();

  public ControlElement setProperty(String property, String value) {
    if ("parent".equals(property)) {
      addTo(control.getElement(value).getObject());
      return this;
    }
    properties.put(property, value);
    apply(property, control.resolve(value));
    return this;
  }

  /** The Swing component or the drawable. */
  public abstract Object getObject();

  /** Gives a property its value: a String for a constant, else the variable's or the call's object. */
  protected abstract void apply(String property, Object value);

  /** Runs the call that an action property holds, if it holds one. */
  protected final void call(String property) {
    String call = properties.get(property);
    if (call != null) control.invoke(call);
  }

  protected final void userAction(Object value, String action) { control.userAction(this, value, action); }

  void push(String variable, Object value) {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      if (property.getValue().equals(variable)) apply(property.getKey(), value);
    }
  }

  void refresh() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      if (isCall(property.getValue())) apply(property.getKey(), control.resolve(property.getValue()));
    }
  }

  static boolean isCall(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  private void addTo(Object parent) {
    if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).addElement((Element) getObject());
    else if (parent instanceof Group) ((Group) parent).addElement((Element) getObject());
    else {
      Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
      container.add((Component) getObject(), POSITIONS.get(properties.getOrDefault("position", "center")));
      container.revalidate();
    }
  }

  protected static void setLayout(Container container, Object layout) {
    container.setLayout("VBOX".equals(layout) ? new BoxLayout(container, BoxLayout.Y_AXIS) : new BorderLayout());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }
}
