package org.eclipse.v4all.common.atools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Method collection that provides integrated access to the callers operating system.
 */
public class SystemUtil
{

/**
 * Executes a command and logs its output.
 * @param cmd The command as string.
 * @return Always 0.
 */
static public int exec(String cmd)
{
    //
    // determine the current operating system
    //
    Properties systemProperties = System.getProperties();
    // Lowercased so the Windows check matches regardless of case.
    String osName = systemProperties.getProperty("os.name").toLowerCase();

    //
    // delegate to the runtime objects
    //
    Runtime rt = Runtime.getRuntime();
    Process pr = null;
    try
    {
        if (osName.indexOf("windows") != -1) {
            // On Windows the command is passed through command.com /c.
            pr = rt.exec("command.com /c " + cmd);
        } else {
            pr = rt.exec(cmd);
        }

        // The error output is drained alongside, so the command never blocks on a full pipe.
        final java.io.InputStream procerr = pr.getErrorStream();
        new Thread() {
            public void run() {
                try {
                    procerr.transferTo(java.io.OutputStream.nullOutputStream());
                } catch (IOException ioe) {
                }
            }
        }.start();

        // fetch response
        BufferedReader procout = new BufferedReader(new InputStreamReader(pr.getInputStream()));

        // log text output
        String line;
        // Standard output is read here, line by line until end of stream.
        while ((line = procout.readLine()) != null) {
            System.out.println("  OUT< " + line);
        }
    }
    catch (IOException ioe)
    {
        // Both an IOException and normal completion return 0, and the process exit code is never
        // read.
        return 0;
    }

    return 0;
}

}
