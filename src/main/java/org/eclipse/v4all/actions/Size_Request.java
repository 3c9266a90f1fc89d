/*
 * A GEF alignment request that holds a reference rectangle and a mode code fixed at construction.
 * getTransformedRectangle maps a part's bounds onto an adjusted copy, using the rectangle given to
 * setSizeRectangle. Until that rectangle is set, the bounds pass through unchanged.
 */
package org.eclipse.v4all.actions;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.requests.AlignmentRequest;

public class Size_Request extends AlignmentRequest {
	/**
	 * Mode codes are consecutive ints from 1 upward, each one more than the last. The field
	 * default of 0 matches none of them.
	 */
	public static final int SIZE_WIDTH_REQUEST = 1;
	public static final int SIZE_HEIGHT_REQUEST = SIZE_WIDTH_REQUEST + 1;
	public static final int ALIGN_LEFT_REQUEST = SIZE_HEIGHT_REQUEST + 1;
	public static final int ALIGN_RIGHT_REQUEST = ALIGN_LEFT_REQUEST + 1;
	public static final int ALIGN_TOP_REQUEST = ALIGN_RIGHT_REQUEST + 1;
	public static final int ALIGN_BOTTOM_REQUEST = ALIGN_TOP_REQUEST + 1;
	public static final int ALIGN_MIDDLE_REQUEST = ALIGN_BOTTOM_REQUEST + 1;
	public static final int ALIGN_CENTER_REQUEST = ALIGN_MIDDLE_REQUEST + 1;
public static final int SIZE_HEIGHT_AND_WIDTH = ALIGN_CENTER_REQUEST + 1;
public static final int LAYOUT_HORIZONTAL_IN_BOUNDING_BOX = SIZE_HEIGHT_AND_WIDTH + 1;
public static final int LAYOUT_HORIZONTAL_IN_SURFACE = LAYOUT_HORIZONTAL_IN_BOUNDING_BOX + 1;
public static final int LAYOUT_VERTICAL_IN_SURFACE = LAYOUT_HORIZONTAL_IN_SURFACE + 1;
public static final int LAYOUT_VERTICAL_IN_BOUNDING_BOX = LAYOUT_VERTICAL_IN_SURFACE + 1;

private org.eclipse.draw2d.geometry.Rectangle sizeRect;
/**
 * Selects the case in getTransformedRectangle; modes without a case, including the four layout
 * modes and 0, leave the copy unchanged.
 */
private int mode = 0;

public Size_Request(Object type, int mode) {
	super(type);
	this.mode = mode;
}
/**
 * @return org.eclipse.draw2d.geometry.Rectangle
 */
public Rectangle getSizeRectangle() {
	return sizeRect;
}
/**
 * @return org.eclipse.draw2d.geometry.Rectangle
 */
public Rectangle getTransformedRectangle(Rectangle rect) {
	// With no reference set, the caller's own object is returned, not a copy.
	if (getSizeRectangle() == null)
		return rect;
		
	// Works on a copy so the caller's rectangle is never modified.
	Rectangle changed = new Rectangle(rect);
	switch (mode) {
	case SIZE_WIDTH_REQUEST :
		changed.width = getSizeRectangle().width;
		break;
	case SIZE_HEIGHT_REQUEST :
		changed.height = getSizeRectangle().height;
		break;
	case ALIGN_LEFT_REQUEST :
		changed.x = getSizeRectangle().x;
		break;
	case ALIGN_RIGHT_REQUEST :
		// Lines up right edges; for example reference x 10 and width 100 with a part width of 30
		// gives x 80, so both end at 110.
		changed.x = getSizeRectangle().x + getSizeRectangle().width- changed.width;
		break;
	case ALIGN_TOP_REQUEST :
		changed.y = getSizeRectangle().y;
		break;
	case ALIGN_BOTTOM_REQUEST :
		changed.y = getSizeRectangle().y + getSizeRectangle().height - changed.height;
		break;
	case ALIGN_MIDDLE_REQUEST :
		// Integer division truncates; for example reference y 0 and height 101 with a part height
		// of 31 gives 50 - 15 = 35.
		changed.y = getSizeRectangle().y + getSizeRectangle().height/2 - changed.height/2;
		break;
	case ALIGN_CENTER_REQUEST :
		changed.x = getSizeRectangle().x + getSizeRectangle().width/2 - changed.width/2;
		break;
	case SIZE_HEIGHT_AND_WIDTH :
		changed.height = getSizeRectangle().height;
		changed.width = getSizeRectangle().width;
		break;
	}
	return changed;
}
/**
 * @param rect org.eclipse.draw2d.geometry.Rectangle
 */
public void setSizeRectangle(Rectangle rect) {
	sizeRect = rect;
}
}
