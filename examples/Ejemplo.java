/*
 * Prints the code totaldias returns for the first two argument dates.
 */
import com.renretro.fechas.VerificaTiempo;

public class Ejemplo {

    public static void main(String[] args)
    {
        System.out.println(VerificaTiempo.totaldias(args[0], args[1]));
    }
}
