/*
 * Supplies the toolbar, a View menu and the global action handlers for a multi-page editor that
 * mixes text pages with a GEF diagram page. During init, buildActions creates retarget actions.
 * Each one is registered in this contributor's own ActionRegistry, kept for disposal, attached to
 * the workbench page as a part listener and recorded as a global action key. The toolbar and menu
 * are then filled by looking these actions up by id. When a page becomes active, setActivePage
 * binds the standard edit handlers and the diagram handlers from that page. When the editor
 * changes, setActiveEditor rebinds every recorded key from the editor's ActionRegistry adapter.
 * Both methods write handlers for some of the same ids, so whichever runs last decides them.
 */
package org.eclipse.v4all;

public class MultiPageContributor
		extends
			org.eclipse.ui.part.MultiPageEditorActionBarContributor {
	/**
	 * Last page handed to setActivePage, used only for the identity check there.
	 */
	private org.eclipse.ui.IEditorPart activeEditorPart;

	/**
	 * Null-safe lookup: when the page is not a text editor, setActivePage passes its null editor
	 * local here and gets a null handler, which disables the retarget action bound to that id.
	 */
	protected org.eclipse.jface.action.IAction getAction(
			org.eclipse.ui.texteditor.ITextEditor editor, java.lang.String actionID) {
		return (editor == null ? null : editor.getAction(actionID));
	}

	/**
	 * Chosen over the other overload by the static type V4ALLEditor; setActivePage passes its
	 * v4allEditor local, which is null whenever the page is not a V4ALLEditor, so the result is
	 * then null.
	 */
	protected org.eclipse.jface.action.IAction getAction(
			org.eclipse.v4all.V4ALLEditor editor, java.lang.String actionID) {
		return (editor == null ? null : editor.getAction(actionID));
	}

	/**
	 * The identity check makes re-activating the same page a no-op. A null part, or a page of
	 * neither editor type, sets every handler below to null, which disables the matching retarget
	 * actions. Before init there are no action bars, and nothing is set.
	 */
	public void setActivePage(org.eclipse.ui.IEditorPart part) {
		if (activeEditorPart == part)
			return;

		activeEditorPart = part;

		org.eclipse.ui.IActionBars actionBars = getActionBars();
		// The part was recorded above before this check, so after a call made before init, a later
		// call with the same part returns early at the identity check without binding anything.
		if (actionBars == null)
			return;
		if (actionBars != null) {

			// Pages that are neither text editors nor V4ALLEditors get null for all standard edit
			// actions. This keeps the previous page's handlers from staying bound.
			org.eclipse.ui.texteditor.ITextEditor editor = (part instanceof org.eclipse.ui.texteditor.ITextEditor)
					? (org.eclipse.ui.texteditor.ITextEditor) part
					: null;
			// A part that implements both interfaces takes the text editor's actions wherever the
			// calls below choose between the two, because each of those choices tests editor
			// first.
			org.eclipse.v4all.V4ALLEditor v4allEditor = (part instanceof org.eclipse.v4all.V4ALLEditor)
					? (org.eclipse.v4all.V4ALLEditor) part
					: null;

			// The diagram page handles delete, undo, redo, copy and paste with its own actions,
			// registered under the same ids.
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.DELETE.getId(),
					editor != null ? getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.DELETE)
							: getAction(v4allEditor, org.eclipse.ui.texteditor.ITextEditorActionConstants.DELETE));
			// Trace for the diagram page: editor is null, so the V4ALLEditor overload runs and
			// asks the diagram editor for its action under ITextEditorActionConstants.UNDO; a text
			// page takes the first branch and gets the text editor's undo instead.
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.UNDO.getId(),
					editor != null ? getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.UNDO)
							: getAction(v4allEditor, org.eclipse.ui.texteditor.ITextEditorActionConstants.UNDO));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.REDO.getId(),
					editor != null ? getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.REDO)
							: getAction(v4allEditor, org.eclipse.ui.texteditor.ITextEditorActionConstants.REDO));
			// Cut, select all, find, bookmark and add task come only from a text editor, so on the
			// diagram page they get null and their retarget actions are disabled.
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.CUT.getId(),
					getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.CUT));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.COPY.getId(),
					editor != null ? getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.COPY)
							: getAction(v4allEditor, org.eclipse.ui.texteditor.ITextEditorActionConstants.COPY));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.PASTE.getId(),
					editor != null ? getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.PASTE)
							: getAction(v4allEditor, org.eclipse.ui.texteditor.ITextEditorActionConstants.PASTE));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.SELECT_ALL.getId(),
					getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.SELECT_ALL));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.actions.ActionFactory.FIND.getId(),
					getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.FIND));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.ide.IDEActionFactory.BOOKMARK.getId(),
					getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.BOOKMARK));
			actionBars.setGlobalActionHandler(
					org.eclipse.ui.ide.IDEActionFactory.ADD_TASK.getId(),
					getAction(editor,
							org.eclipse.ui.texteditor.ITextEditorActionConstants.ADD_TASK));

			// Diagram-only commands: these ids are the same strings buildActions gives the
			// retarget actions, so each must match there exactly, and a text page gets null for
			// every one of them.
			actionBars.setGlobalActionHandler("Code Generation for Swing",
					getAction(v4allEditor, "Code Generation for Swing"));
			actionBars.setGlobalActionHandler(
					"Code Generation for Swing And Run",
					getAction(v4allEditor,
							"Code Generation for Swing And Run"));
			actionBars.setGlobalActionHandler("Code Generation for SWT",
					getAction(v4allEditor, "Code Generation for SWT"));
			actionBars.setGlobalActionHandler(
					"Code Generation for SWT And Run",
					getAction(v4allEditor, "Code Generation for SWT And Run"));
			actionBars.setGlobalActionHandler("Run",
					getAction(v4allEditor, "Run"));
			actionBars.setGlobalActionHandler("Context Help",
					getAction(v4allEditor, "Context Help"));
			actionBars.setGlobalActionHandler("News Help",
					getAction(v4allEditor, "News Help"));
			actionBars.setGlobalActionHandler("Grid On",
					getAction(v4allEditor, "Grid On"));
			// Resize ids come from constants on the action classes, the same constants
			// buildActions and contributeToToolBar use, so the three places stay in step.
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.ReSizeWidth_Action.ID_SIZE_WIDTH,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.ReSizeWidth_Action.ID_SIZE_WIDTH));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.ReSizeHeight_Action.ID_SIZE_HEIGHT,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.ReSizeHeight_Action.ID_SIZE_HEIGHT));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.ReSizeHeightAndWidth_Action.ID_SIZE_HEIGHT_AND_WIDTH,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.ReSizeHeightAndWidth_Action.ID_SIZE_HEIGHT_AND_WIDTH));
			// GEF's AlignmentRetargetAction built from a PositionConstants value carries the
			// matching ALIGN id, so the V4ALLEditor must register its alignment actions under
			// these ids for them to be found.
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_LEFT,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_LEFT));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_CENTER,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_CENTER));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_RIGHT,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_RIGHT));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_TOP,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_TOP));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_MIDDLE,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_MIDDLE));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_BOTTOM,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_BOTTOM));

			// Distribute ids, like the resize ids, are shared constants; LayoutVerticalInSurface
			// uses a constant whose name ends in SURFACE_BOX, and the same constant is used in
			// buildActions and contributeToToolBar.
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutVerticalInSurface_Action.ID_LAYOUT_VERTICAL_IN_SURFACE_BOX,
							getAction(
									v4allEditor,
									org.eclipse.v4all.actions.LayoutVerticalInSurface_Action.ID_LAYOUT_VERTICAL_IN_SURFACE_BOX));

			// Zoom handlers come from the diagram editor as well; on a text page both zoom actions
			// and the View menu entries built from them are disabled.
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_IN,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_IN));
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_OUT,
							getAction(
									v4allEditor,
									org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_OUT));

			// Makes the handlers set above take effect in the shared menus and toolbar after all
			// of them have been changed.
			actionBars.updateActionBars();
		} else {
			actionBars.setGlobalActionHandler("Code Generation for Swing", null);
			actionBars.setGlobalActionHandler(
					"Code Generation for Swing And Run", null);
			actionBars.setGlobalActionHandler("Code Generation for SWT", null);
			actionBars.setGlobalActionHandler("Code Generation for SWT And Run",
					null);
			actionBars.setGlobalActionHandler("Run", null);
			actionBars.setGlobalActionHandler("Context Help", null);
			actionBars.setGlobalActionHandler("News Help", null);
			actionBars.setGlobalActionHandler("Grid On", null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.ReSizeWidth_Action.ID_SIZE_WIDTH,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.ReSizeHeight_Action.ID_SIZE_HEIGHT,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.ReSizeHeightAndWidth_Action.ID_SIZE_HEIGHT_AND_WIDTH,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_LEFT,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_CENTER,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_RIGHT,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_TOP,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_MIDDLE,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_BOTTOM,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX,
							null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.v4all.actions.LayoutVerticalInSurface_Action.ID_LAYOUT_VERTICAL_IN_SURFACE_BOX,
							null);
			actionBars.setGlobalActionHandler(
					org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_IN, null);
			actionBars
					.setGlobalActionHandler(
							org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_OUT,
							null);
			actionBars.updateActionBars();
		}
	}

	/**
	 * Holds this contributor's retarget actions by id for contributeToMenu and
	 * contributeToToolBar. It is separate from the editor's registry that setActiveEditor reads.
	 */
	private org.eclipse.gef.ui.actions.ActionRegistry registry = new org.eclipse.gef.ui.actions.ActionRegistry();

	// Keep all retarget actions created for this page and dispose when no longer needed
	private java.util.List retargetActions = new java.util.ArrayList();

	/**
	 * Ids that setActiveEditor rebinds on every editor change. It holds each retarget action id,
	 * then the keys from declareGlobalActionKeys, in insertion order.
	 */
	private java.util.List globalActionKeys = new java.util.ArrayList();

	protected void addAction(org.eclipse.jface.action.IAction action) {
		getActionRegistry().registerAction(action);
	}

	protected void addGlobalActionKey(java.lang.String key) {
		// No duplicate check; a repeated key is simply rebound twice by setActiveEditor with the
		// same handler.
		globalActionKeys.add(key);
	}

	/**
	 * Needs getPage(), which is only available once the workbench has initialised the contributor,
	 * so it is called from buildActions during init. The part listener lets the action follow the
	 * active part and take that part's handler for its id.
	 */
	protected void addRetargetAction(
			org.eclipse.ui.actions.RetargetAction action) {
		addAction(action);
		// Kept so dispose can remove the part listener that the next line adds.
		retargetActions.add(action);
		getPage().addPartListener(action);
		addGlobalActionKey(action.getId());
	}

	/**
	 * Detaches each retarget action from the page so the page stops notifying it, then disposes
	 * the registry. Both fields are null afterwards, so getAction, addAction or a second dispose
	 * must not be called once this has run.
	 */
	public void dispose() {
		// unregister retarget actions as part listeners
		for (int i = 0; i < retargetActions.size(); i++) {
			org.eclipse.ui.actions.RetargetAction action = (org.eclipse.ui.actions.RetargetAction) retargetActions
					.get(i);
			getPage().removePartListener(action);
		}
		registry.dispose();
		retargetActions = null;
		registry = null;
	}

	/**
	 * Returns null for an id that buildActions did not register, and that null is then passed on
	 * to the toolbar or menu.
	 */
	protected org.eclipse.jface.action.IAction getAction(
			java.lang.String actionID) {
		return getActionRegistry().getAction(actionID);
	}

	protected org.eclipse.gef.ui.actions.ActionRegistry getActionRegistry() {
		return registry;
	}

	/**
	 * The actions must exist before super.init, because the superclass init stores the bars and
	 * then calls contributeToMenu and contributeToToolBar, which look the actions up by id. The
	 * action bars only become available from that call, so buildActions never touches
	 * getActionBars.
	 */
	public void init(org.eclipse.ui.IActionBars bars) {
		buildActions();
		declareGlobalActionKeys();
		super.init(bars);
	}

	/**
	 * Rebinds every key in globalActionKeys. The local registry below shadows the field, so the
	 * editor's actions become the handlers and this contributor's own actions are never used here.
	 */
	public void setActiveEditor(org.eclipse.ui.IEditorPart editor) {
		try {
			// A null editor, or one without an ActionRegistry adapter, gets a null handler for
			// every key, so the previous editor's handlers do not stay bound.
			org.eclipse.gef.ui.actions.ActionRegistry registry = editor == null ? null
					: (org.eclipse.gef.ui.actions.ActionRegistry) editor.getAdapter(org.eclipse.gef.ui.actions.ActionRegistry.class);
			// Null before init; the exception that follows is caught below.
			org.eclipse.ui.IActionBars bars = getActionBars();
			for (int i = 0; i < globalActionKeys.size(); i++) {
				java.lang.String id = (java.lang.String) globalActionKeys
						.get(i);
				// For example, a V4ALLEditor whose registry holds an undo action gets that action
				// bound under the undo id, while a key its registry lacks gets null.
				bars.setGlobalActionHandler(id, registry == null ? null : registry.getAction(id));
			}
			getActionBars().updateActionBars();
		} catch (Exception ex) {
			// Any failure, such as null action bars or a ClassCastException from the adapter, is
			// printed and swallowed. Keys bound before the failure keep their new handlers and the
			// rest keep the old ones.
			System.out
					.println("@@@ MultipageContributor.setActiveEditor() : "
							+ ex.getMessage());
		}
	}

	/**
	 * Creates the retarget actions; their order sets the order of globalActionKeys, while the
	 * toolbar order comes from contributeToToolBar alone. Each id given here is a key that
	 * setActivePage and contributeToToolBar look up, so renaming one means renaming it in every
	 * place it is used.
	 */
	protected void buildActions() {

		// undo
		addRetargetAction(new org.eclipse.gef.ui.actions.UndoRetargetAction());

		// redo
		addRetargetAction(new org.eclipse.gef.ui.actions.RedoRetargetAction());

		// delete
		addRetargetAction(new org.eclipse.gef.ui.actions.DeleteRetargetAction());

		// generateSwingCode
		org.eclipse.ui.actions.RetargetAction action = new org.eclipse.ui.actions.RetargetAction(
				"Code Generation for Swing", "Generate Code for Swing");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_GENERATE_SWING);
		action.setToolTipText("Generate Code for Swing");
		addRetargetAction(action);

		// generateSwingAndRunCode
		action = new org.eclipse.ui.actions.RetargetAction(
				"Code Generation for Swing And Run",
				"Generate Code for Swing And Run");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_GENERATE_SWING_AND_RUN);
		action.setToolTipText("Generate Code for Swing And Run");
		addRetargetAction(action);

		// generateSWTCode
		action = new org.eclipse.ui.actions.RetargetAction(
				"Code Generation for SWT", "Generate Code for SWT");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_GENERATE_SWT);
		action.setToolTipText("Generate Code for SWT");
		addRetargetAction(action);

		// generateSWTAndRunCode
		action = new org.eclipse.ui.actions.RetargetAction(
				"Code Generation for SWT And Run", "Generate Code for SWT And Run");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_GENERATE_SWT_AND_RUN);
		action.setToolTipText("Generate Code for SWT And Run");
		addRetargetAction(action);

		// Run
		action = new org.eclipse.ui.actions.RetargetAction("Run", "Run");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_RUN);
		action.setToolTipText("Run");
		addRetargetAction(action);

		// Context Help
		action = new org.eclipse.ui.actions.RetargetAction("Context Help",
				"Context Help");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_CONTEXT_HELP);
		action.setToolTipText("Context Help");
		addRetargetAction(action);

		// News
		action = new org.eclipse.ui.actions.RetargetAction("News Help",
				"News");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_CONTEXT_HELP);
		action.setToolTipText("What is new in this version?");
		addRetargetAction(action);

		// gridOn
		action = new org.eclipse.ui.actions.RetargetAction("Grid On", "Grid On");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.V4ALL_GRID_ON);
		action.setToolTipText("Grid On");
		addRetargetAction(action);
		// default is selected
		action.setChecked(true);

		// reSizeWidth
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.ReSizeWidth_Action.ID_SIZE_WIDTH,
				"Resize Width");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.RESIZE_WIDTH);
		action.setToolTipText("Match Size Width");
		addRetargetAction(action);

		// reSizeHeight
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.ReSizeHeight_Action.ID_SIZE_HEIGHT,
				"Resize Height");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.RESIZE_HEIGHT);
		action.setToolTipText("Match Size Height");
		addRetargetAction(action);

		// reSizeHeightAndWidth
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.ReSizeHeightAndWidth_Action.ID_SIZE_HEIGHT_AND_WIDTH,
				"Resize Height And Width");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.RESIZE_WIDTH_AND_HEIGHT);
		action.setToolTipText("Match Size Width & Height");
		addRetargetAction(action);

		// left
		addRetargetAction(new org.eclipse.gef.ui.actions.AlignmentRetargetAction(
				org.eclipse.draw2d.PositionConstants.LEFT));

		// center
		addRetargetAction(new org.eclipse.gef.ui.actions.AlignmentRetargetAction(
				org.eclipse.draw2d.PositionConstants.CENTER));

		// right
		addRetargetAction(new org.eclipse.gef.ui.actions.AlignmentRetargetAction(
				org.eclipse.draw2d.PositionConstants.RIGHT));

		// top
		addRetargetAction(new org.eclipse.gef.ui.actions.AlignmentRetargetAction(
				org.eclipse.draw2d.PositionConstants.TOP));

		// middle
		addRetargetAction(new org.eclipse.gef.ui.actions.AlignmentRetargetAction(
				org.eclipse.draw2d.PositionConstants.MIDDLE));

		// bottom
		addRetargetAction(new org.eclipse.gef.ui.actions.AlignmentRetargetAction(
				org.eclipse.draw2d.PositionConstants.BOTTOM));

		// LayoutHorizontalInBoundingBox
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX,
				"Layout Horizontal in Bounding Box");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.DISTRIBUTE_HORIZONTAL_IN_BOUNDING_BOX);
		action.setToolTipText("Distribute Horizontal In Bounding Box");
		addRetargetAction(action);

		// LayoutHorizontalInSurface
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE,
				"Layout Horizontal in Surface");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.DISTRIBUTE_HORIZONTAL_IN_SURFACE);
		action.setToolTipText("Distribute Horizontal In Surface");
		addRetargetAction(action);

		// LayoutVerticalInBoundingBox
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX,
				"Layout Vertical in Bounding Box");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.DISTRIBUTE_VERTICAL_IN_BOUNDING_BOX);
		action.setToolTipText("Distribute Vertical In Bounding Box");
		addRetargetAction(action);

		// LayoutVerticalInSurface
		action = new org.eclipse.ui.actions.RetargetAction(
				org.eclipse.v4all.actions.LayoutVerticalInSurface_Action.ID_LAYOUT_VERTICAL_IN_SURFACE_BOX,
				"Layout Vertical in Surface");
		action.setImageDescriptor(org.eclipse.v4all.actions.SharedImages.DISTRIBUTE_VERTICAL_IN_SURFACE);
		action.setToolTipText("Distribute Vertical In Surface");
		addRetargetAction(action);

		// GEF's zoom retarget actions carry GEFActionConstants.ZOOM_IN and ZOOM_OUT, which
		// contributeToMenu and setActivePage use to find them.
		addRetargetAction(new org.eclipse.gef.ui.actions.ZoomInRetargetAction());

		addRetargetAction(new org.eclipse.gef.ui.actions.ZoomOutRetargetAction());
	}

	/**
	 * The superclass contributes first, then a View menu holding the two zoom actions is placed
	 * after the item with id edit. JFace's insertAfter throws IllegalArgumentException if the
	 * menubar has no such item.
	 */
	public void contributeToMenu(org.eclipse.jface.action.IMenuManager menubar) {
		super.contributeToMenu(menubar);
		org.eclipse.jface.action.MenuManager viewMenu = new org.eclipse.jface.action.MenuManager(
				"&View");
		viewMenu.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_IN));
		viewMenu.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ZOOM_OUT));
		menubar.insertAfter("edit", viewMenu);
	}

	/**
	 * Each getAction finds the retarget action that buildActions registered under that id. Undo
	 * and redo are looked up by ActionFactory ids, which are the ids GEF's UndoRetargetAction and
	 * RedoRetargetAction carry.
	 */
	public void contributeToToolBar(org.eclipse.jface.action.IToolBarManager tbm) {
		tbm.add(getAction(org.eclipse.ui.actions.ActionFactory.UNDO.getId()));
		tbm.add(getAction(org.eclipse.ui.actions.ActionFactory.REDO.getId()));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction("Code Generation for Swing"));
		tbm.add(getAction("Code Generation for Swing And Run"));
		tbm.add(getAction("Code Generation for SWT"));
		tbm.add(getAction("Code Generation for SWT And Run"));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction("Run"));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction("Context Help"));
		tbm.add(getAction("News Help"));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction("Grid On"));
		tbm.add(getAction(org.eclipse.v4all.actions.ReSizeWidth_Action.ID_SIZE_WIDTH));
		tbm.add(getAction(org.eclipse.v4all.actions.ReSizeHeight_Action.ID_SIZE_HEIGHT));
		tbm.add(getAction(org.eclipse.v4all.actions.ReSizeHeightAndWidth_Action.ID_SIZE_HEIGHT_AND_WIDTH));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_LEFT));
		tbm.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_CENTER));
		tbm.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_RIGHT));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_TOP));
		tbm.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_MIDDLE));
		tbm.add(getAction(org.eclipse.gef.ui.actions.GEFActionConstants.ALIGN_BOTTOM));
		tbm.add(new org.eclipse.jface.action.Separator());
		tbm.add(getAction(org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX));
		tbm.add(getAction(org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE));
		tbm.add(getAction(org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX));
		tbm.add(getAction(org.eclipse.v4all.actions.LayoutVerticalInSurface_Action.ID_LAYOUT_VERTICAL_IN_SURFACE_BOX));
		tbm.add(new org.eclipse.jface.action.Separator());
		// Given the page, the zoom combo follows part activation and shows the zoom level of
		// whichever part is active.
		tbm.add(new org.eclipse.gef.ui.actions.ZoomComboContributionItem(
				getPage()));
	}

	/**
	 * Print, copy and paste get no retarget actions here, yet setActiveEditor still rebinds them
	 * from each editor's registry. These keys run after buildActions in init, so they come last in
	 * the list.
	 */
	protected void declareGlobalActionKeys() {
		addGlobalActionKey(org.eclipse.ui.actions.ActionFactory.PRINT.getId());
		addGlobalActionKey(org.eclipse.ui.actions.ActionFactory.COPY.getId());
		addGlobalActionKey(org.eclipse.ui.actions.ActionFactory.PASTE.getId());
	}

}
