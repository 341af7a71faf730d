// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** What a DrawingPanel2D or a Group holds and draws. */
public interface Element {
  /** Draws with its world coordinates shifted by (x, y), the position of the group that holds it. */
  void draw(Graphics2D g, DrawingPanel2D panel, double x, double y);
}
