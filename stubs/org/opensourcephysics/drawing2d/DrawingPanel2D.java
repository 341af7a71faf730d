// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Maps the world minimumX..maximumX, minimumY..maximumY to its pixels, centred, and paints its
 * elements. With square, one unit is the same length on both axes.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) { elements.add(element); }
  public void setMinimumX(double minimumX) { this.minimumX = minimumX; }
  public void setMaximumX(double maximumX) { this.maximumX = maximumX; }
  public void setMinimumY(double minimumY) { this.minimumY = minimumY; }
  public void setMaximumY(double maximumY) { this.maximumY = maximumY; }
  public void setSquare(boolean square) { this.square = square; }

  private double scaleX() {
    double scaleX = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scaleX, getHeight() / (maximumY - minimumY)) : scaleX;
  }

  private double scaleY() {
    double scaleY = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scaleY, getWidth() / (maximumX - minimumX)) : scaleY;
  }

  public double toPixelX(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scaleX(); }
  public double toPixelY(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scaleY(); }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(g2, this, 0, 0);
  }
}
