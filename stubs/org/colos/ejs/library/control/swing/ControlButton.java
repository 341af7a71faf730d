// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its action. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userAction(null, "action"));
  }

  @Override public Object getObject() { return button; }

  @Override protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(String.valueOf(value));
  }
}
