package org.eclipse.v4all.dialogs;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.SearchPattern;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.jdt.core.search.TypeNameMatchRequestor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.TwoPaneElementSelector;

/**
 * Lets the user pick a Java type of a search scope. The upper list shows the simple type names,
 * the lower list the packages of the selected name. getFirstResult() gives the chosen
 * org.eclipse.jdt.core.IType.
 */
public class TypeSelectionDialog extends TwoPaneElementSelector {

	private IRunnableContext runnableContext;
	private int elementKinds;
	private IJavaSearchScope scope;

	/**
	 * @param parent the parent shell
	 * @param context runs the type search; null shows a progress dialog of its own
	 * @param elementKinds the IJavaSearchConstants kinds to list, e.g. IJavaSearchConstants.CLASS
	 * @param scope the scope whose types are listed
	 */
	public TypeSelectionDialog(Shell parent, IRunnableContext context, int elementKinds,
			IJavaSearchScope scope) {
		super(parent, new LabelProvider() {
			public String getText(Object element) {
				return ((TypeNameMatch) element).getSimpleTypeName();
			}
		}, new LabelProvider() {
			public String getText(Object element) {
				TypeNameMatch match = (TypeNameMatch) element;
				if (match.getPackageName().length() == 0) {
					return "(default package)"; //$NON-NLS-1$
				}
				return match.getPackageName();
			}
		});
		this.runnableContext = context;
		this.elementKinds = elementKinds;
		this.scope = scope;
		setUpperListLabel("Matching types:"); //$NON-NLS-1$
		setLowerListLabel("Qualifier:"); //$NON-NLS-1$
	}

	/**
	 * Collects the types of the scope, then opens the dialog. A failed or cancelled search
	 * returns CANCEL.
	 */
	public int open() {
		final List matches = new ArrayList();
		IRunnableWithProgress search = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {
					new SearchEngine().searchAllTypeNames(null, SearchPattern.R_EXACT_MATCH, null,
						SearchPattern.R_PREFIX_MATCH, elementKinds, scope,
						new TypeNameMatchRequestor() {
							public void acceptTypeNameMatch(TypeNameMatch match) {
								matches.add(match);
							}
						}, IJavaSearchConstants.WAIT_UNTIL_READY_TO_SEARCH, monitor);
				} catch (JavaModelException e) {
					throw new InvocationTargetException(e);
				}
			}
		};
		IRunnableContext context = runnableContext;
		if (context == null) {
			context = new ProgressMonitorDialog(getParentShell());
		}
		try {
			context.run(true, true, search);
		} catch (InvocationTargetException e) {
			return CANCEL;
		} catch (InterruptedException e) {
			return CANCEL;
		}
		setElements(matches.toArray());
		return super.open();
	}

	/**
	 * The chosen type as an IType, or null.
	 */
	public Object getFirstResult() {
		Object match = super.getFirstResult();
		if (match == null) {
			return null;
		}
		return ((TypeNameMatch) match).getType();
	}
}
