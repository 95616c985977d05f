/*
 * Tests VerificaTiempo's totaldias and guardatiempo against a temporary folder. Before each test,
 * user.dir is pointed at that folder, and it is restored afterwards. leetiempo reads the
 * tiempo.txt that the calls leave there. totaldias takes two month/day/year strings, returns a
 * small integer code and is expected to store a day count in that file. A second guardatiempo call
 * must replace the first value.
 */
package com.renretro.fechas;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VerificaTiempoTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Holds user.dir from before the test so restauraCarpeta can put it back for later tests.
     */
    private String dirOriginal;

    @Before
    public void usaCarpetaTemporal()
    {
        dirOriginal = System.getProperty("user.dir");
        System.setProperty("user.dir", carpeta.getRoot().getPath());
    }

    @After
    public void restauraCarpeta()
    {
        System.setProperty("user.dir", dirOriginal);
    }

    private String leetiempo() throws IOException
    {
        // Reads the whole file as text, so the expected value must carry no trailing newline.
        return Files.readString(new File(carpeta.getRoot(), "tiempo.txt").toPath());
    }

    @Test
    public void totaldiasDevuelveElCodigoYGuardaLosDias() throws IOException
    {
        // From 03/01 to 03/20 is 19 days, the count expected in the file beside code 1.
        assertEquals(1, VerificaTiempo.totaldias("03/01/2020", "03/20/2020"));
        assertEquals("19", leetiempo());
    }

    @Test
    public void guardatiempoReemplazaElFichero() throws IOException
    {
        VerificaTiempo.guardatiempo("3");
        VerificaTiempo.guardatiempo("7");
        assertEquals("7", leetiempo());
    }

    @Test
    public void mismoMes()
    {
        assertEquals(2, VerificaTiempo.totaldias("03/01/2020", "03/16/2020"));
        // An end date before the start gives code 0 within one month.
        assertEquals(0, VerificaTiempo.totaldias("03/20/2020", "03/10/2020"));
    }

    @Test
    public void otroMesDelMismoYear() throws IOException
    {
        assertEquals(2, VerificaTiempo.totaldias("02/28/2020", "03/01/2020"));
        assertEquals("3", leetiempo());
        assertEquals(3, VerificaTiempo.totaldias("01/01/2020", "02/02/2020"));
        // A reversed order across months also gives code 0.
        assertEquals(0, VerificaTiempo.totaldias("03/01/2020", "02/01/2020"));
    }

    @Test
    public void otroYear() throws IOException
    {
        assertEquals(2, VerificaTiempo.totaldias("12/20/2020", "01/05/2021"));
        assertEquals("15", leetiempo());
        assertEquals(3, VerificaTiempo.totaldias("01/10/2020", "02/05/2021"));
        // The same holds when the years are reversed.
        assertEquals(0, VerificaTiempo.totaldias("05/01/2021", "05/01/2020"));
        assertEquals(4, VerificaTiempo.totaldias("03/10/2020", "03/01/2021"));
    }
}
