package com.cyvelix.login;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    private String play(String... lines) throws Exception {
        // The file is deleted before every run, so no data left by an earlier test is there when
        // the plugin starts.
        new File("plugins/Login/logindata.yml").delete();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[0]);
        return out.toString();
    }

    @Test
    public void registers() throws Exception {
        // The (?s) flag lets .* span newlines, so the pattern only checks that these phrases
        // appear in this order somewhere in the output.
        assertTrue(play("ann /reg pw px", "ann /register pw pw", "ann /reg pw pw")
                .matches("(?s).*not the same.*Registration successful.*already been registered.*"));
    }

    @Test
    public void logsIn() throws Exception {
        assertTrue(play("ann /l pw", "ann /reg pw pw", "ann /login px", "ann /l pw")
                .matches("(?s).*not been registered.*Registration successful.*Wrong password.*Login successful.*"));
    }

    @Test
    public void holdsStillUntilLoggedIn() throws Exception {
        assertTrue(play("ann /reg pw pw", "ann join", "ann move", "ann interact", "ann /l pw", "ann move")
                .matches("(?s).*ann cannot move.*ann cannot interact.*Login successful.*ann can move.*"));
    }
}
