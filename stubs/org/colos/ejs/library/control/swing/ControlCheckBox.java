// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box whose selection is a boolean variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userAction(checkBox.isSelected(), "action"));
  }

  @Override public Object getObject() { return checkBox; }

  @Override protected void apply(String property, Object value) {
    if ("text".equals(property)) checkBox.setText(String.valueOf(value));
    if ("variable".equals(property)) checkBox.setSelected(toBoolean(value));
  }
}
