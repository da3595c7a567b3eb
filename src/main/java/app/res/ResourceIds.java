/*
 * Holds five public static integer id arrays, grouped by name, in an abstract class with no other
 * members. The arrays hold 5, 7, 10, 12 and 2 ids in that order, and the first and last arrays
 * both contain 16843173.
 */
package app.res;

public abstract class ResourceIds {
   public static final int[] themeAttrs = new int[]{
		   16843173, 16843551, 16844359, 2130968621, 2130969183
		   };
   
   public static final int[] fontAttrs = new int[]{
		   2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091
		   };
   
   public static final int[] layoutAttrs = new int[]{
		   16844082, 16844083, 16844095, 16844143, 16844144, 2130969083, 2130969092, 2130969093,
		   2130969094, 2130969821
		   };
   
   public static final int[] dimensionAttrs = new int[]{
		   16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
		   16844048, 16844049, 16844050, 16844051
		   };
   
   public static final int[] paddingAttrs = new int[]{
		   16843173, 16844052
		   };
	   
}
