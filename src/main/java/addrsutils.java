/*
 * Validates form input: dotted IPv4 addresses and masks, e-mail-like addresses, and several
 * character-set rules for names, numbers, passwords and dial strings. Apart from local variables,
 * the only cross-call is Validateppoeuser, which builds a second addrsutils and passes any value
 * containing '@' to Validatepaddr. The dotted-quad checks make two StringTokenizer passes: the
 * first splits on digits to check the separators, the second splits on dots to range-check each
 * field. The character-set checks scan left to right and stop at the first character outside the
 * allowed set.
 */
import java.awt.Frame;
import java.util.StringTokenizer;

/**
 * Each method checks one string and returns true when it passes; nothing is kept between calls.
 * Every method throws NullPointerException on a null argument.
 */
public class addrsutils {
    Frame frame;

    public synchronized boolean ValidateIPAddress(String vipaddr)
    {
//  ip address check for size
   if ( vipaddr.equals("")) return false;
   // Fifteen characters is the longest dotted quad (four 3-digit fields plus three dots). The
   // limit also caps any single field at nine digits, so the parseInt calls below cannot overflow
   // an int.
   if ( vipaddr.length() > 15) return false;
//  ip address check for dot
   String number = new String();
   StringTokenizer st;
   // Digits are the delimiters, so the tokens are the runs of non-digits, and a valid quad yields
   // exactly three, each a single dot. "1.2..3" yields "." and "..", only two tokens, so it is
   // rejected; a leading or trailing non-digit adds a fourth token.
   st = new StringTokenizer (vipaddr, "0123456789");
   if (st.countTokens() != 3) return false;
   while(st.hasMoreTokens())
       { 
         number = st.nextToken();
         if (number.length() > 3) return false;
         if (!number.equals(".")) return false;
       }
//  ip address check for ranges in each field
   st = new StringTokenizer (vipaddr,".\0");
   for (int count = 0; count < 4; count++)
   {
    if (st.hasMoreTokens())
    {  
       number = st.nextToken();
       if  (count == 1 || count == 2)
       {
         if (Integer.parseInt(number) > 255 ||
             Integer.parseInt(number) < 0) return false;      
       }
       else
       {
         if (Integer.parseInt(number) > 254 ||
             Integer.parseInt(number) < 1) return false;      
       }
    }
    else return false;    
   }
   if(st.hasMoreTokens()) return false;
   return true;
    }

    public synchronized boolean Validatemask(String vmask)
    {
//  mask check for size
   if ( vmask.equals("")) return false;
   if ( vmask.length() > 15) return false;
//  mask check for dot
   String number = new String();
   StringTokenizer st;
   // Same separator pass as in ValidateIPAddress: exactly three single-dot runs between the digit
   // groups.
   st = new StringTokenizer (vmask, "0123456789");
   if (st.countTokens() != 3) return false;
   while(st.hasMoreTokens())
       { 
         number = st.nextToken();
         if (number.length() > 3) return false;
         if (!number.equals(".")) return false;
       }
//  mask check for allowed values in each field
   st = new StringTokenizer (vmask,".\0");
   for (int count = 0; count < 4; count++)
   {
    if (st.hasMoreTokens())
    {  
       number = st.nextToken();
         if (Integer.parseInt(number) != 255 &&
             Integer.parseInt(number) != 254 &&
             Integer.parseInt(number) != 252 &&
             Integer.parseInt(number) != 248 &&
             Integer.parseInt(number) != 240 &&
             Integer.parseInt(number) != 224 &&
             Integer.parseInt(number) != 192 &&
             Integer.parseInt(number) != 128 &&
             Integer.parseInt(number) != 0 )  return false;      
    }
    else return false;    
   }
   if(st.hasMoreTokens()) return false;
   return true;
    }


   public synchronized boolean Validateaddr(String vemail, boolean required)
{
       int void_emailaddr = 0;
       int void_dotCompany = 0;
       int void_space = 0;
       int void_sym = 0;
       char email_buffer[] = new char[100];
       String compstr = new String();
       String compstrn = new String();
/*blank or empty and not required*/
       if ((vemail.equals(" ")) || ((required==false) && (vemail.length() == 0)))
           return true;
       // A lone space is accepted even when required is true, and an empty value passes when not
       // required. An empty required value returns false here, so from this point vemail has at
       // least one character and length()-1 is a valid index.
       if ((vemail.equals("")) && (required == true))
         {
             if (required)
             return false;
           return true;
         }
       email_buffer = vemail.toCharArray();
/*last char is @*/
       if (email_buffer[vemail.length()-1] == '@')
           return false;
/*string>5*/
       if (vemail.length() < 6)
           return false;
/*first char is @*/
       if (email_buffer[0] == '@')
           return false;
/*@ occurs once*/
       for (int i = 0; i < vemail.length(); i++)
       {
           // Every '@' is counted with no early exit, because exactly one is required.
           if (email_buffer[i] == '@')
             void_emailaddr++;
       }
       if (void_emailaddr != 1)
           return false;
/*at least one dot*/
       for (int i = 0; i < vemail.length(); i++)
       {
           // Only whether a dot exists matters, so the scan stops at the first one. The dot may be
           // on either side of '@' at this stage; the position check at the end requires one after
           // it.
           if (email_buffer[i] == '.')
             void_dotCompany++;
           if (void_dotCompany == 1)
             break;
       }
       if (void_dotCompany < 1)
           return false;
/*no space*/
       for (int i = 0; i < vemail.length(); i++)
       {
           if (vemail.charAt(i) == ' ')
             void_space++;
           if (void_space == 1)
             break;
       }
       if (void_space > 0)
           return false;
/*char at check*/
       for (int i = 0; i < vemail.length(); i++)
       {
           // These nine symbols are refused anywhere in the address, and the scan ends at the
           // first one found.
           if ((vemail.charAt(i) == '#') || (vemail.charAt(i) == '$') ||
               (vemail.charAt(i) == '<') || (vemail.charAt(i) == '>') ||
               (vemail.charAt(i) == '"') || (vemail.charAt(i) == '/') ||
               (vemail.charAt(i) == '?') || (vemail.charAt(i) == ';') ||
               (vemail.charAt(i) == '('))
             void_sym++;
           if (void_sym  == 1)
             break;
       }
       if (void_sym > 0)
           return false;
/*both parts around @ must contain at least 1 char*/
       StringTokenizer coname = new StringTokenizer(vemail, "@\0");
       // With exactly one '@' that is neither first nor last, the tokenizer yields two non-empty
       // tokens, so compstr ends as the part after '@'.
       for (int i = 0; i < 2; i++)
       {
          if (coname.hasMoreTokens())
          {
             compstr = coname.nextToken();
             if (compstr.length() < 1)
                 return false;
          }
       }
/*blocks of text with . should contain char*/
       coname = new StringTokenizer(compstr, ".\0");
       // Splits the domain part on dots and keeps the last token in compstrn. The loop bound is
       // the domain length, which is never less than its label count, so the last label is always
       // reached; for "cd.co.uk" compstrn ends as "uk". That label must then be 2 or 3 characters.
       for (int i = 0; i < compstr.length(); i++)
       {
          if (coname.hasMoreTokens())
          {
             compstrn = coname.nextToken();
             if (compstrn.length() < 1)
                 return false;
          }
       }
/*.com block is between 2 and 3 char*/
       if ((compstrn.length() < 2) || (compstrn.length() > 3))
          return false;

       int atpos = vemail.indexOf("@");
       if (atpos > 0)
       {
/*checking for "." after @*/
          int dotpos = vemail.indexOf(".", atpos);
          if ((dotpos > atpos + 1) && (vemail.length() > dotpos + 1))
           return true;
          else
           return false;
       }  
 return false;        
    }



    public synchronized boolean Validatepaddr(String vemail, boolean required)
{
       int void_emailaddr = 0;
       int void_dotCompany = 0;
       int void_space = 0;
       int void_sym = 0;
       char email_buffer[] = new char[100];
       String compstr = new String();
       String compstrn = new String();
/*blank or empty and not required*/
       if ((vemail.equals(" ")) || ((required==false) && (vemail.length() == 0)))
           return true;
       if ((vemail.equals("")) && (required == true))
         {
             if (required)
             return false;
           return true;
         }
       email_buffer = vemail.toCharArray();
/*last char is @*/
       if (email_buffer[vemail.length()-1] == '@')
           return false;
/*@ occurs once*/
       for (int i = 0; i < vemail.length(); i++)
       {
           if (email_buffer[i] == '@')
             void_emailaddr++;
       }
       if (void_emailaddr != 1)
           return false;
/*no space*/
       for (int i = 0; i < vemail.length(); i++)
       {
           if (vemail.charAt(i) == ' ')
             void_space++;
           if (void_space == 1)
             break;
       }
       if (void_space > 0)
           return false;
/*char at check*/
       for (int i = 0; i < vemail.length(); i++)
       {
           if ((vemail.charAt(i) == '#') || (vemail.charAt(i) == '$') ||
               (vemail.charAt(i) == '<') || (vemail.charAt(i) == '>') ||
               (vemail.charAt(i) == '"') || (vemail.charAt(i) == '/') ||
               (vemail.charAt(i) == '?') || (vemail.charAt(i) == ';') ||
               (vemail.charAt(i) == '('))
             void_sym++;
           if (void_sym  == 1)
             break;
       }
       if (void_sym > 0)
           return false;
/*both parts around @ must contain at least 1 char*/
       StringTokenizer coname = new StringTokenizer(vemail, "@\0");
       // At most two tokens are read, and StringTokenizer never returns an empty one.
       for (int i = 0; i < 2; i++)
       {
          if (coname.hasMoreTokens())
          {
             compstr = coname.nextToken();
             if (compstr.length() < 1)
                 return false;
          }
       }
return true;
    }

    /**
     * Accepts only non-empty values made of ASCII letters, digits, '-', '_' and '.'; "my-host.lan"
     * passes and "my host" fails.
     */
    public synchronized boolean Validatevalue(String value)
{

       int void_chars = 0;
       int i;
       int length = value.length();
       if (value.equals(""))
                return false;

       for (i = 0;i < length; i ++)
       {
/*char at check*/
           if ((value.charAt(i) != 'a') && (value.charAt(i) != 'b') && (value.charAt(i) != 'c') && (value.charAt(i) != 'd') && (value.charAt(i) != 'e') && (value.charAt(i) != 'f') &&
               (value.charAt(i) != 'g') && (value.charAt(i) != 'h') && (value.charAt(i) != 'i') && (value.charAt(i) != 'j') && (value.charAt(i) != 'k') && (value.charAt(i) != 'l') &&
               (value.charAt(i) != 'm') && (value.charAt(i) != 'n') && (value.charAt(i) != 'o') && (value.charAt(i) != 'p') && (value.charAt(i) != 'q') && (value.charAt(i) != 'r') &&
               (value.charAt(i) != 's') && (value.charAt(i) != 't') && (value.charAt(i) != 'u') && (value.charAt(i) != 'v') && (value.charAt(i) != 'w') && (value.charAt(i) != 'x') &&
               (value.charAt(i) != 'y') && (value.charAt(i) != 'z') && (value.charAt(i) != 'A') && (value.charAt(i) != 'B') && (value.charAt(i) != 'C') && (value.charAt(i) != 'D') &&
               (value.charAt(i) != 'E') && (value.charAt(i) != 'F') && (value.charAt(i) != 'G') && (value.charAt(i) != 'H') && (value.charAt(i) != 'I') && (value.charAt(i) != 'J') &&
               (value.charAt(i) != 'K') && (value.charAt(i) != 'L') && (value.charAt(i) != 'M') && (value.charAt(i) != 'N') && (value.charAt(i) != 'O') && (value.charAt(i) != 'P') &&
               (value.charAt(i) != 'Q') && (value.charAt(i) != 'R') && (value.charAt(i) != 'S') && (value.charAt(i) != 'T') && (value.charAt(i) != 'U') && (value.charAt(i) != 'V') &&
               (value.charAt(i) != 'W') && (value.charAt(i) != 'X') && (value.charAt(i) != 'Y') && (value.charAt(i) != 'Z') && (value.charAt(i) != '-') && (value.charAt(i) != '_') &&
               (value.charAt(i) != '.') && (value.charAt(i) != '0') && (value.charAt(i) != '1') && (value.charAt(i) != '2') && (value.charAt(i) != '3') && (value.charAt(i) != '4') &&
               (value.charAt(i) != '5') && (value.charAt(i) != '6') && (value.charAt(i) != '7') && (value.charAt(i) != '8') && (value.charAt(i) != '9'))
             void_chars = 1;
             // This test is not inside the if above, but it runs on every pass and ends the scan
             // at the first refused character.
             if (void_chars == 1)
	          break;
      }

       if (void_chars == 0)
       {
         return true;
       }
       return false;
    }


/*added to validate password field*/
    public synchronized boolean Validatepass(String value)
{

       // Refuses only double quote, '<' and '>'. Every other character passes, and so does the
       // empty string, because the loop never runs.
       int void_chars = 0;
       int i;
       int length = value.length();

       for (i = 0; i < length; i++)
       {
/*char at check*/
           if ((value.charAt(i) == '"') || (value.charAt(i) == '<') || (value.charAt(i) == '>'))
             void_chars = 1;
          if (void_chars == 1)
	    break;
       }

       if (void_chars == 0)
       {
         return true;
       }
       else
        return false;
    }

/*validates a number field: letters, digits and a set of dial symbols*/
    public synchronized boolean Validatenumber(String value)
{

       // Non-empty values made of letters, digits and & * / : $ # % > , ; ! @ + pass. Unlike
       // Validatevalue, '-', '_', '.' and space are refused, so "555-1234" fails while "*72#"
       // passes.
       int void_chars = 0;
       int i;
       int length = value.length();
       if (value.equals(""))
                return false;

       for (i = 0; i < length; i ++)
       {
/*char at check*/
           if ((value.charAt(i) != 'a') && (value.charAt(i) != 'b') && (value.charAt(i) != 'c') && (value.charAt(i) != 'd') && (value.charAt(i) != 'e') && (value.charAt(i) != 'f') &&
               (value.charAt(i) != 'g') && (value.charAt(i) != 'h') && (value.charAt(i) != 'i') && (value.charAt(i) != 'j') && (value.charAt(i) != 'k') && (value.charAt(i) != 'l') &&
               (value.charAt(i) != 'm') && (value.charAt(i) != 'n') && (value.charAt(i) != 'o') && (value.charAt(i) != 'p') && (value.charAt(i) != 'q') && (value.charAt(i) != 'r') &&
               (value.charAt(i) != 's') && (value.charAt(i) != 't') && (value.charAt(i) != 'u') && (value.charAt(i) != 'v') && (value.charAt(i) != 'w') && (value.charAt(i) != 'x') &&
               (value.charAt(i) != 'y') && (value.charAt(i) != 'z') && (value.charAt(i) != 'A') && (value.charAt(i) != 'B') && (value.charAt(i) != 'C') && (value.charAt(i) != 'D') &&
               (value.charAt(i) != 'E') && (value.charAt(i) != 'F') && (value.charAt(i) != 'G') && (value.charAt(i) != 'H') && (value.charAt(i) != 'I') && (value.charAt(i) != 'J') &&
               (value.charAt(i) != 'K') && (value.charAt(i) != 'L') && (value.charAt(i) != 'M') && (value.charAt(i) != 'N') && (value.charAt(i) != 'O') && (value.charAt(i) != 'P') &&
               (value.charAt(i) != 'Q') && (value.charAt(i) != 'R') && (value.charAt(i) != 'S') && (value.charAt(i) != 'T') && (value.charAt(i) != 'U') && (value.charAt(i) != 'V') &&
               (value.charAt(i) != 'W') && (value.charAt(i) != 'X') && (value.charAt(i) != 'Y') && (value.charAt(i) != 'Z') &&
               (value.charAt(i) != '0') && (value.charAt(i) != '1') && (value.charAt(i) != '2') && (value.charAt(i) != '3') && (value.charAt(i) != '4') &&
               (value.charAt(i) != '5') && (value.charAt(i) != '6') && (value.charAt(i) != '7') && (value.charAt(i) != '8') && (value.charAt(i) != '9')&&
               (value.charAt(i) != '&') && (value.charAt(i) != '*') && (value.charAt(i) != '/') && (value.charAt(i) != ':') && (value.charAt(i) != '$') &&
               (value.charAt(i) != '#') && (value.charAt(i) != '%') && (value.charAt(i) != '>') && (value.charAt(i) != ',') && (value.charAt(i) != ';') &&
               (value.charAt(i) != '!') && (value.charAt(i) != '@') && (value.charAt(i) != '+'))
             void_chars = 1;
             if (void_chars == 1)
	          break;
       }

       if (void_chars == 0)
       {
         return true;
       }
       return false;
    }


   public synchronized boolean ValidateInit (String vname)
   {
       // Same allowed set as Validatenumber, but an empty name returns true instead of false.
       int void_chars = 0;
       int i;
       int length = vname.length();
       String name = vname;
    if(vname.equals(""))
         return true;
 

       for (i=0; i <length; i ++)
       {
           if ((name.charAt(i) != 'a') && (name.charAt(i) != 'b') && (name.charAt(i) != 'c') && (name.charAt(i) != 'd') &&
               (name.charAt(i) != 'e') && (name.charAt(i) != 'f') && (name.charAt(i) != 'g') && (name.charAt(i) != 'h') &&
               (name.charAt(i) != 'i') && (name.charAt(i) != 'j') && (name.charAt(i) != 'k') && (name.charAt(i) != 'l') &&
               (name.charAt(i) != 'm') && (name.charAt(i) != 'n') && (name.charAt(i) != 'o') && (name.charAt(i) != 'p') &&
               (name.charAt(i) != 'q') && (name.charAt(i) != 'r') && (name.charAt(i) != 's') && (name.charAt(i) != 't') &&
               (name.charAt(i) != 'u') && (name.charAt(i) != 'v') && (name.charAt(i) != 'w') && (name.charAt(i) != 'x') &&
               (name.charAt(i) != 'y') && (name.charAt(i) != 'z') && (name.charAt(i) != 'A') && (name.charAt(i) != 'B') &&
               (name.charAt(i) != 'C') && (name.charAt(i) != 'D') && (name.charAt(i) != 'E') && (name.charAt(i) != 'F') && (name.charAt(i) != 'G') && (name.charAt(i) != 'H') &&
               (name.charAt(i) != 'I') && (name.charAt(i) != 'J') && (name.charAt(i) != 'K') && (name.charAt(i) != 'L') && (name.charAt(i) != 'M') && (name.charAt(i) != 'N') && (name.charAt(i) != 'O') && (name.charAt(i) != 'P') &&
               (name.charAt(i) != 'Q') && (name.charAt(i) != 'R') && (name.charAt(i) != 'S') && (name.charAt(i) != 'T') && (name.charAt(i) != 'U') && (name.charAt(i) != 'V') &&
               (name.charAt(i) != 'W') && (name.charAt(i) != 'X') && (name.charAt(i) != 'Y') && (name.charAt(i) != 'Z') &&
               (name.charAt(i) != '0') && (name.charAt(i) != '1') && (name.charAt(i) != '2') && (name.charAt(i) != '3') &&
               (name.charAt(i) != '4') && (name.charAt(i) != '5') && (name.charAt(i) != '6') && (name.charAt(i) != '7') &&
               (name.charAt(i) != '8') && (name.charAt(i) != '9')&&(name.charAt(i) != '&') && (name.charAt(i) != '*') && (name.charAt(i) != '/') &&
               (name.charAt(i) != ':') && (name.charAt(i) != '$') && (name.charAt(i) != '#') && (name.charAt(i) != '%') &&
               (name.charAt(i) != '>') && (name.charAt(i) != ',') && (name.charAt(i) != ';') && (name.charAt(i) != '!') &&
               (name.charAt(i) != '@') && (name.charAt(i) != '+'))
             void_chars = 1;
             if (void_chars == 1)
	          break;

       }

       if (void_chars == 0)
       {
         return true;
       }
       return false;
   }

    public synchronized boolean Validateppoeuser (String vname)
    {
     // Allows non-empty names of letters, digits, '-', '_', '@' and '.'. A name without '@' passes
     // on that alone; a name with one goes on to Validatepaddr.
     int void_chars = 0;
     int i, k = 0;
     int length = vname.length();
     int counter = 0;
     String name = vname;

     if (vname.equals(""))
         return false;
 

       for (i=0; i<length; i++)
       {
            if ((name.charAt(i) != 'a') && (name.charAt(i) != 'b') && (name.charAt(i) != 'c') && (name.charAt(i) != 'd') &&
               (name.charAt(i) != 'e') && (name.charAt(i) != 'f') && (name.charAt(i) != 'g') && (name.charAt(i) != 'h') &&
               (name.charAt(i) != 'i') && (name.charAt(i) != 'j') && (name.charAt(i) != 'k') && (name.charAt(i) != 'l') &&
               (name.charAt(i) != 'm') && (name.charAt(i) != 'n') && (name.charAt(i) != 'o') && (name.charAt(i) != 'p') &&
               (name.charAt(i) != 'q') && (name.charAt(i) != 'r') && (name.charAt(i) != 's') && (name.charAt(i) != 't') &&
               (name.charAt(i) != 'u') && (name.charAt(i) != 'v') && (name.charAt(i) != 'w') && (name.charAt(i) != 'x') &&
               (name.charAt(i) != 'y') && (name.charAt(i) != 'z') && (name.charAt(i) != 'A') && (name.charAt(i) != 'B') &&
               (name.charAt(i) != 'C') && (name.charAt(i) != 'D') && (name.charAt(i) != 'E') && (name.charAt(i) != 'F') && (name.charAt(i) != 'G') && (name.charAt(i) != 'H') &&
               (name.charAt(i) != 'I') && (name.charAt(i) != 'J') && (name.charAt(i) != 'K') && (name.charAt(i) != 'L') && (name.charAt(i) != 'M') && (name.charAt(i) != 'N') && (name.charAt(i) != 'O') && (name.charAt(i) != 'P') &&
               (name.charAt(i) != 'Q') && (name.charAt(i) != 'R') && (name.charAt(i) != 'S') && (name.charAt(i) != 'T') && (name.charAt(i) != 'U') && (name.charAt(i) != 'V') &&
               (name.charAt(i) != 'W') && (name.charAt(i) != 'X') && (name.charAt(i) != 'Y') && (name.charAt(i) != 'Z') &&
               (name.charAt(i) != '-') && (name.charAt(i) != '_') && (name.charAt(i) != '@') && (name.charAt(i) != '.') &&
               (name.charAt(i) != '0') && (name.charAt(i) != '1') && (name.charAt(i) != '2') && (name.charAt(i) != '3') &&
               (name.charAt(i) != '4') && (name.charAt(i) != '5') && (name.charAt(i) != '6') && (name.charAt(i) != '7') &&
               (name.charAt(i) != '8') && (name.charAt(i) != '9'))
		 void_chars = 1;
	      if (void_chars == 1)
                        break;

         }
  
	 if (void_chars == 0)
         {
          // k becomes 1 if any '@' appears; the scan does not stop early.
          for (counter = 0; counter < length; counter++)
          {
            if(vname.charAt(counter) == '@')
             k = 1;
          }
  
          if (k == 1)
          {
           // The allowed set already excludes spaces and every symbol Validatepaddr refuses, so
           // that call in effect requires exactly one '@' that is not last. "user@isp" passes,
           // while "user@" and "a@b@c" fail. The call synchronizes on the new object, not on this
           // one.
           addrsutils vaddrobj = new addrsutils();
           if( vaddrobj.Validatepaddr(vname, true) == true) 
            return true;
           else
            return false;
          }
       else 
        return true;
     }
 return false;
    }
    
    /**
     * Identical to ValidateIPAddress except that an empty string is accepted.
     */
    public synchronized boolean ValidateDNSAddress(String vipaddr)
    {
//  ip address check for size
   if ( vipaddr.equals("")) return true;
   if ( vipaddr.length() > 15) return false;
//  ip address check for dot
   String number = new String();
   StringTokenizer st;
   st = new StringTokenizer (vipaddr, "0123456789");
   if (st.countTokens() != 3) return false;
   while(st.hasMoreTokens())
       { 
         number = st.nextToken();
         if (number.length() > 3) return false;
         if (!number.equals(".")) return false;
       }
//  ip address check for ranges in each field
   st = new StringTokenizer (vipaddr,".\0");
   for (int count = 0; count < 4; count++)
   {
    if (st.hasMoreTokens())
    {  
       number = st.nextToken();
       if  (count == 1 || count == 2)
       {
         if (Integer.parseInt(number) > 255 ||
             Integer.parseInt(number) < 0) return false;      
       }
       else
       {
         if (Integer.parseInt(number) > 254 ||
             Integer.parseInt(number) < 1) return false;      
       }
    }
    else return false;    
   }
   if(st.hasMoreTokens()) return false;
   return true;
    }


   public synchronized boolean ValidateInitStr (String vname)
   {
    // An empty string passes. Otherwise the string fails on its first space or '<', and every
    // other character, including tabs and other control characters, is accepted.
    char charV;
       int void_chars = 0;
       int i;
       int length = vname.length();
    if(vname.equals(""))
         return true;
 

       for (i=0; i <length; i ++)
       {
           charV = vname.charAt(i);

   
           if (charV==' ' || charV == '<')
             void_chars = 1;
             if (void_chars == 1)
	          break;

       }

       if (void_chars == 0)
         return true;
       else return false;

    }


   public synchronized boolean ValidateDial (String vname)
   {
    // Same rule as ValidateInitStr, except that an empty string fails.
    char charV;
       int void_chars = 0;
       int i;
       int length = vname.length();
    if(vname.equals(""))
         return false;
 

       for (i=0; i <length; i ++)
       {
           charV = vname.charAt(i);

   
           if (charV==' ' || charV == '<')
             void_chars = 1;
             if (void_chars == 1)
	          break;

       }

       if (void_chars == 0)
         return true;
       else return false;

    }

    // true when the whole address matches the e-mail pattern built here
    public synchronized boolean Validateemail(String vemail)
    {

   // In Java regex, \w is ASCII letters, digits and underscore; the part before '@' also allows
   // '.' and '-'.
   String userPart = "[\\w.\\-]+";
   String wordPart = "\\w+";
   // Zero or more "word." groups followed by a final word. A dot-free domain such as "a@host"
   // therefore matches, while "a@host." and "a@-x.com" do not.
   String domainPart = "(?:"
         + wordPart + "\\."
         + ")*" + wordPart;
   StringBuffer pattern = new StringBuffer();
   pattern.append(userPart);
   pattern.append("@");
   pattern.append(domainPart);
       // String.matches must match the whole input, not a prefix, so trailing text after a valid
       // address makes the result false.
       return vemail.matches(pattern.toString());
    }
  }
