// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.value.Value;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A view: a table of variables, the elements whose properties are bound to them, and the calls
 * that the elements' actions name. A call is method(), method("text") or target.method().
 */
public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Value> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object defaultTarget, String name, Frame owner) {
    this.defaultTarget = defaultTarget;
  }

  /** Pushes the model's values to the view with setValue. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(call);
  }

  /** Stores the value and pushes it to every element property bound to that variable. */
  public void setValue(String variable, Object value) {
    variables.put(variable, new Value(value));
    for (ControlElement element : elements.values()) element.push(variable, value);
  }

  public Value getValue(String variable) { return variables.get(variable); }
  public double getDouble(String variable) { return ((Number) getValue(variable).getObject()).doubleValue(); }
  public int getInt(String variable) { return ((Number) getValue(variable).getObject()).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) getValue(variable).getObject(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Pushes the model's values, evaluates every %call% property again and repaints the drawing panels, on the Event Dispatch Thread. */
  public void update() {
    if (!SwingUtilities.isEventDispatchThread()) {
      try {
        SwingUtilities.invokeAndWait(this::update);
      } catch (Exception exc) {
        throw new RuntimeException(exc);
      }
      return;
    }
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
    }
  }

  public void setUpdateSimulation(boolean updateSimulation) { this.updateSimulation = updateSimulation; }

  public void initialize() {} // nothing to prepare: the table starts empty
  public void reset() {} // nothing to restore: the view's own reset() sets the properties again
  public void setUserCodebase(URL codebase) {} // this stand-in loads no resources
  public void addElementsMenuEntries() {} // this stand-in has no elements menu

  /** Disposes this view's windows. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  /** A property value: a %call%'s result, a stored variable's value, else the text itself. */
  Object resolve(String value) {
    if (ControlElement.isCall(value)) return invoke(value.substring(1, value.length() - 1));
    Value variable = variables.get(value);
    return variable == null ? value : variable.getObject();
  }

  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object target = matcher.group(1) == null ? defaultTarget : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(call, exc);
    }
  }

  /** A user's change of an element: its variable, that variable's listeners, then its actions. */
  void userAction(ControlElement element, Object value, String action) {
    if (!updateSimulation) return;
    String variable = element.properties.get("variable");
    if (variable != null) {
      setValue(variable, value);
      for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
    }
    element.call(action);
    element.call("_ejs_SecondAction_");
  }
}
