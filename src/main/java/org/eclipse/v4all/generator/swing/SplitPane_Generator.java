/*
 * Emits the Swing source for a split pane: the shared steps up to the instance head, then a create
 * line built from the model's orientation, standard properties, three divider values read from the
 * model, children and tail. The model passed in must be a SplitPane_Model, or the casts fail.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.SplitPane_Model;

public class SplitPane_Generator extends SwingGenerator {

    public SplitPane_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    public void getSpecificProperties(Editor_Model component) {
    }

    public void generate(Editor_Model editorComponent) {
        super.generate(editorComponent);

        getStandardProperties(editorComponent);

        generateMain();
        getSpecificProperties(editorComponent);
        generateStandardField();
        generateStandardConstructor();
        generateStandardInstanceBasicHead();

        // Instance is created with the model's split orientation.
        int orientation=((SplitPane_Model) editorComponent).getSplitOrientation();
        String orientationCode="";

        // Orientation 0 maps to HORIZONTAL_SPLIT and 1 to VERTICAL_SPLIT; any other value leaves
        // the code empty, so the constructor is called with no argument.
        switch(orientation){
            case 0: orientationCode="javax.swing.JSplitPane.HORIZONTAL_SPLIT";
            break;
           case 1: orientationCode="javax.swing.JSplitPane.VERTICAL_SPLIT";
            break;
           default:
            break;
        }
        // isMainComponent returns false here, so this line is always written, e.g. orientation 1
        // gives new followed by the class name and (javax.swing.JSplitPane.VERTICAL_SPLIT).
        if (!isMainComponent())
            codeBuffers.instances.append("           ivj" + beanName + " = new " + className + "(" + orientationCode + ");\n");

        generateStandardInstanceProperties();

        // With isMainComponent false, the divider lines go to the instances buffer, each prefixed
        // by the inherited instanceName.
        StringBuffer propertiesBuffer;
        String localInstanceName;
        propertiesBuffer = codeBuffers.instances;
        localInstanceName = instanceName;
        if (isMainComponent()) {
            propertiesBuffer = codeBuffers.initialize;
        }

        int dividerSize= ((SplitPane_Model)editorComponent).getDividerSize();
        int dividerLocation=((SplitPane_Model)editorComponent).getDividerLocation();
        int lastDividerLocation=((SplitPane_Model)editorComponent).getLastDividerLocation();

        propertiesBuffer.append("           " + localInstanceName + "setDividerSize(" + dividerSize + ");\n");
        propertiesBuffer.append("           " + localInstanceName + "setDividerLocation(" + dividerLocation + ");\n");
        propertiesBuffer.append("           " + localInstanceName + "setLastDividerLocation(" + lastDividerLocation + ");\n");

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
