package com.renretro.fechas;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class VerificaTiempo {
    
    /**
     *
     * @param fechainicio fecha inicial en formato MM/dd/yyyy
     * @param fechafin fecha final en formato MM/dd/yyyy
     * @return 0=Cita no existe, 1=Tiempo Excedido I , 2=Tiempo Comun, 3=Tiempo Excedido II, 4=Mismo mes en otro year
     */
    public static int totaldias (String fechainicio,String fechafin)
    {
        int diatotal= 0;
        int respuesta=0;
        //Convertir a Entero
        int mesI=Integer.valueOf(fechainicio.substring(0, 2));
        int mesF=Integer.valueOf(fechafin.substring(0, 2));
        int diaI=Integer.valueOf(fechainicio.substring(3, 5));
        int diaF=Integer.valueOf(fechafin.substring(3, 5));
        int yearI=Integer.valueOf(fechainicio.substring(6, 10));
        int yearF=Integer.valueOf(fechafin.substring(6, 10));
        
        System.out.println(mesI);
        System.out.println(yearF);
        if (yearI==yearF)
        {
        // si se trata del mismo mes, resta dias a dias
        if (mesI==mesF)
        {
            //Si la fecha final es menor a la fecha incicial significa que la cita no existe
            if (diaF<diaI)
            {
                respuesta= 0;
            }
            else
            //si son validas hace la operacion resta y verifica los dias
            {
                diatotal=diaF-diaI;
                // Within the same month, up to 15 days counts as common time; across months within
                // the same year, the limit is 30.
                if (diatotal>15)
                {
                    //Tiempo excedido
                    respuesta=1;
                
                }else
                {
                    //Tiempo correcto
                    respuesta=2;
    
                }
            }
        }
        else
        {
            //Valida si el mes final es menor
            if (mesF<mesI)
            {
                  respuesta=0;
            }
            else
            //Si los meses son diferentes lo resta asignandole un valor de 30 dias a a cada uno
            {
                // Each month is counted as 30 days, so 02/28 to 03/01 gives (3*30+1)-(2*30+28) = 3
                // days, and a 31st yields the same total as the 1st of the next month.
                mesI=(mesI*30)+diaI;
                mesF=(mesF*30)+diaF;
                diatotal=mesF-mesI;
                if (diatotal>30)
                {
                    //Tiempo excedido
                    respuesta=3;
                }else
                {
                    //Tiempo correcto
                    respuesta=2;
                }
            }
            
        }
        }else
        {
            //Si la fecha final es menor no existe la cita
            if (yearF<yearI)
            {
                respuesta=0;
            }
            else
            {
                // si se trata del mismo mes
            if (mesI==mesF)
            {
                //Al ser diferente year es un tiempo excedido
                respuesta=4;
            }
            else
            {
                // Suma 12 meses por cada year de diferencia
                mesF=mesF+12*(yearF-yearI);
                //Valida si el mes final es menor 
                if (mesF<mesI)
                {
                    respuesta=0;
                }
                else
                //Si los meses son diferentes lo resta
                {
                    mesI=(mesI*30)+diaI;
                    mesF=(mesF*30)+diaF;
                    diatotal=mesF-mesI;
                    if (diatotal>30)
                    {
                        //tiempo excedido
                        respuesta=3;
                    } 
                    else
                    {
                        if (diatotal<0)
                        {
                            respuesta=0;
                        }
                        else
                        {
                            //Tiempo correcto
                            respuesta=2;
                        }
                        
                        }
                    }
            } 
            }
        }
        // The file is written on every call, including those that return 0; diatotal stays 0
        // unless a subtraction ran, so code 4 always records 0.
        guardatiempo(String.valueOf(diatotal));
        return respuesta;     
    }
    public static void guardatiempo(String tiempo)
    {
        String dir = System.getProperty("user.dir"); // Obtiene el directorio de trabajo
        String sFichero = dir+File.separator+"tiempo.txt";  // Ruta del archivo tiempo.txt
        File fichero = new File(sFichero);
        if (fichero.exists()) 
        {
        System.out.println("El fichero "+sFichero+" ya existe");
        // Any existing file is deleted first, so the file holds only the last computed value.
        fichero.delete();// borra el fichero solo si ya existe
        try
                {
                   // Escribe en el  fichero tiempo.txt  el tiempo en dias.
                    BufferedWriter bw = new BufferedWriter(new FileWriter(sFichero));
                    bw.write(tiempo);  // tiempo en dias
                    bw.close();
                }
                catch(IOException ioe)
                {ioe.printStackTrace();}
          }
    else
    {
          System.out.println("El fichero "+sFichero+" ya existe");
          fichero.delete();
          try
                {
                    // Escribe en el  fichero tiempo.txt  el tiempo en dias
                    BufferedWriter bw = new BufferedWriter(new FileWriter(sFichero));
                    bw.write(tiempo);  // tiempo en dias
                    bw.close();
                }
                catch(IOException ioe)
                {ioe.printStackTrace();}  
             }
    }
}
