// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * numberOfElements segments, each from (x, y) to (x + sizeX, y + sizeY). Each of x, y, sizeX and
 * sizeY is a Double for all segments or a double[] indexed per segment.
 */
public class Set implements Element {
  private int numberOfElements;
  private Object x = 0.0, y = 0.0, sizeX = 0.0, sizeY = 0.0;
  private float lineWidth = 1;

  public void setNumberOfElements(int numberOfElements) { this.numberOfElements = numberOfElements; }
  public int getNumberOfElements() { return numberOfElements; }
  public void setX(Object x) { this.x = x; }
  public void setY(Object y) { this.y = y; }
  public void setSizeX(Object sizeX) { this.sizeX = sizeX; }
  public void setSizeY(Object sizeY) { this.sizeY = sizeY; }
  public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
  public double getX(int i) { return at(x, i); }
  public double getY(int i) { return at(y, i); }
  public double getSizeX(int i) { return at(sizeX, i); }
  public double getSizeY(int i) { return at(sizeY, i); }

  private static double at(Object values, int i) {
    return values instanceof double[] ? ((double[]) values)[i] : (Double) values;
  }

  @Override public void draw(Graphics2D g, DrawingPanel2D panel, double x, double y) {
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(lineWidth));
    for (int i = 0; i < numberOfElements; i++) {
      double x0 = x + getX(i), y0 = y + getY(i);
      g.draw(new Line2D.Double(panel.toPixelX(x0), panel.toPixelY(y0),
          panel.toPixelX(x0 + getSizeX(i)), panel.toPixelY(y0 + getSizeY(i))));
    }
  }
}
