// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/** Elements drawn relative to the group's x, y, and hidden with it. */
public class Group implements Element {
  private final List<Element> elements = new ArrayList<>();
  private double x, y;
  private boolean visible = true;

  public void addElement(Element element) { elements.add(element); }
  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public double getY() { return y; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }

  @Override public void draw(Graphics2D g, DrawingPanel2D panel, double x, double y) {
    if (!visible) return;
    for (Element element : elements) element.draw(g, panel, x + this.x, y + this.y);
  }
}
