/*
 * Emits the Swing source for a scroll pane, following the shared step order but writing its own
 * name and bounds lines in place of the standard property step, then both scroll bar policies,
 * children and tail.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ScrollPane_Generator extends SwingGenerator {

    /**
     * Both policies are held as source text and pasted unquoted into the generated calls.
     */
    String horizontalScrollBarPolicy = null;

    String verticalScrollBarPolicy = null;

    public ScrollPane_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    /**
     * Sets both policies to the ALWAYS constants whatever the model holds; it must run before the
     * policy lines, or they would print null.
     */
    public void getSpecificProperties(Editor_Model component) {
        horizontalScrollBarPolicy = "javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS";
        verticalScrollBarPolicy = "javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS";
    }

    public void generate(Editor_Model editorComponent) {

        // Properties - standard &add.
        super.generate(editorComponent);
        // Get properties -- Standard.
        getStandardProperties(editorComponent);

        // Main.
        generateMain();

        // Properties - specific.
        getSpecificProperties(editorComponent);

        // Standard - Field.
        generateStandardField();

        // Standard - Constructor.
        generateStandardConstructor();

        // Standard Instance -- BasicHead.
        generateStandardInstanceBasicHead();

        // Standard Instance - Create.
        generateStandardInstanceCreate();
        // Only name and bounds are written, from the inherited bean name and location and size
        // fields, e.g. 10, 20, 200, 100 gives setBounds(10, 20, 200, 100).
        codeBuffers.instances.append("           ivj" + beanName + ".setName(\"" + beanName + "\");\n");
        codeBuffers.instances.append("           ivj" + beanName + ".setBounds(" + locationX + ", " + locationY + ", " + width + ", " + height + ");\n");

        //Scrollpane - specific.  
        codeBuffers.instances.append("           ivj" + beanName + ".setHorizontalScrollBarPolicy(" + horizontalScrollBarPolicy + ");\n");
        codeBuffers.instances.append("           ivj" + beanName + ".setVerticalScrollBarPolicy(" + verticalScrollBarPolicy + ");\n");

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
