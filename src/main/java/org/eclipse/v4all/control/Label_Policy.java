/*
 * Declares an empty class with no fields or methods.
 */
package org.eclipse.v4all.control;

public class Label_Policy
{
}
