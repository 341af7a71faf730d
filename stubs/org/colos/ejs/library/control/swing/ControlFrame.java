// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.text.html.StyleSheet;

import org.colos.ejs.library.control.ControlElement;

/** A window. With exit true, closing it runs its onExit call and ends the program. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (!exit) return;
        call("onExit");
        System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "exit": exit = toBoolean(value); break;
      case "title": frame.setTitle(String.valueOf(value)); break;
      case "visible": frame.setVisible(toBoolean(value)); break;
      case "layout": setLayout(frame.getContentPane(), value); break;
      case "background": frame.getContentPane().setBackground(new StyleSheet().stringToColor(String.valueOf(value))); break;
      case "size":
        String[] size = String.valueOf(value).split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      default: // waitForReset is ignored; onExit and actions are read when they run
    }
  }
}
