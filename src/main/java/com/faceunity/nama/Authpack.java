/*
 * Builds a fixed 1274-byte array one position at a time, from index 0 upward. For each index, A
 * tries a short run of candidate values and keeps the first one for which sha1_32 matches a
 * hard-coded target. sha1_32 returns the leading 32 bits of a SHA-1 digest of the entire array.
 * Because each digest covers all 1274 bytes, each target fits only one state: earlier indices
 * already hold their chosen values and later ones are still zero. So the loops must run in exactly
 * this order on a freshly allocated array. The two static methods share no fields; A calls sha1_32
 * once per candidate and returns the filled array.
 */
package com.faceunity.nama;

import java.security.MessageDigest;

/**
 * Holds two static methods and no fields, so nothing here keeps state between calls and no
 * instance is needed to use them.
 */
public class Authpack {

    // First four bytes of the SHA-1 digest as a big-endian int, or 0 if hashing fails.
    public static int sha1_32(byte[] bytes) {
        // The whole computation sits inside one try so that any failure, from algorithm lookup or
        // from hashing, ends in the fallback return below instead of propagating to A.
        try {
            // getInstance hands back a fresh digest object per call, and digest hashes the entire
            // array it is given, so one call from A costs a full SHA-1 pass over 1274 bytes.
            byte[] digestBytes=MessageDigest.getInstance("SHA1").digest(bytes);

            // Masking with 0xff turns each signed byte into 0..255 before shifting; without it a
            // byte such as -1 would sign-extend into the upper bits. The four shifted values
            // occupy disjoint bit ranges, so adding them equals OR-ing them. A first digest byte
            // of 0x80 or more lands in bit 31, which is why many targets in A are negative.
            return ((0xff&digestBytes[0])<<24)+((0xff&digestBytes[1])<<16)
                    +((0xff&digestBytes[2])<<8)+((0xff&digestBytes[3])<<0);
        } catch (Exception e) {
            // Any failure collapses to 0, and a target of 0 appears nowhere in A. In that case no
            // check in A can pass, so each loop runs to its end and leaves its byte at the last
            // value of its range.
            return 0;
        }

    }

    // Rebuilds the auth data byte by byte: each byte is tried over its range until
    // the hash of the whole buffer matches the expected value.
    public static byte[] A() {

        // Java zero-fills the new array, and that zero tail is part of every digest the loops
        // compare. The length 1274 and the initial zeros are therefore as much a part of each
        // target as the bytes set before it.
        byte[] data = new byte[1274];

    	// Byte 0 tries the 16 values -76 through -61, hashed while bytes 1 to 1273 are all still
    	// zero; break keeps the first value whose prefix equals the target.
    	for(int d0=-76;d0<-60;d0++){
    		// Each counter stays within -128..127, so the cast to byte keeps its value unchanged
    		// and the stored byte equals the loop variable.
    		data[0]=(byte)d0;
    		// The comparison hashes all 1274 bytes for each candidate, so this loop can cost up to
    		// 16 full digests before it stops.
    		if(sha1_32(data)==1007037846)
    			break;
    	}

    
    	// Byte 1 tries the 13 values 6 through 18 with byte 0 already fixed by the loop above;
    	// swapping the two loops would change the buffer each target was computed for.
    	for(int d1=6;d1<19;d1++){
    		data[1]=(byte)d1;
    		if(sha1_32(data)==1289919979)
    			break;
    	}

    
    	// Only three candidates, 33, 34 and 35; if none matched, break would not run and byte 2
    	// would keep 35, the value stored by the final pass.
    	for(int d2=33;d2<36;d2++){
    		data[2]=(byte)d2;
    		if(sha1_32(data)==-81502383)
    			break;
    	}

    
    	// Five candidates, 25 through 29; at this point bytes 0 to 2 are settled and 1270 zero
    	// bytes still follow in the hashed buffer.
    	for(int d3=25;d3<30;d3++){
    		data[3]=(byte)d3;
    		if(sha1_32(data)==-1806530899)
    			break;
    	}

    
    	for(int d4=48;d4<59;d4++){
    		data[4]=(byte)d4;
    		if(sha1_32(data)==1728439844)
    			break;
    	}

    
    	for(int d5=-25;d5<-17;d5++){
    		data[5]=(byte)d5;
    		if(sha1_32(data)==-1327595276)
    			break;
    	}

    
    	// Byte 6 tries 26 values, 35 through 60, the widest range so far, so it can take up to 26
    	// full-array digests.
    	for(int d6=35;d6<61;d6++){
    		data[6]=(byte)d6;
    		if(sha1_32(data)==-1774129567)
    			break;
    	}

    
    	for(int d7=-124;d7<-107;d7++){
    		data[7]=(byte)d7;
    		if(sha1_32(data)==618300075)
    			break;
    	}

    
    	for(int d8=98;d8<120;d8++){
    		data[8]=(byte)d8;
    		if(sha1_32(data)==247193861)
    			break;
    	}

    
    	// Five negative candidates, -108 through -104; if none matched, the byte would be left at
    	// -104.
    	for(int d9=-108;d9<-103;d9++){
    		data[9]=(byte)d9;
    		if(sha1_32(data)==1154361303)
    			break;
    	}

    
    	for(int d10=13;d10<19;d10++){
    		data[10]=(byte)d10;
    		if(sha1_32(data)==-1263249702)
    			break;
    	}

    
    	for(int d11=100;d11<114;d11++){
    		data[11]=(byte)d11;
    		if(sha1_32(data)==1936638684)
    			break;
    	}

    
    	// Nineteen candidates, 51 through 69, for byte 12; the hash still covers the 1261 zero
    	// bytes after it.
    	for(int d12=51;d12<70;d12++){
    		data[12]=(byte)d12;
    		if(sha1_32(data)==1300593822)
    			break;
    	}

    
    	for(int d13=-14;d13<-2;d13++){
    		data[13]=(byte)d13;
    		if(sha1_32(data)==1578458053)
    			break;
    	}

    
    	for(int d14=-70;d14<-52;d14++){
    		data[14]=(byte)d14;
    		if(sha1_32(data)==836413698)
    			break;
    	}

    
    	// Six candidates, -70 through -65; byte 14 used a range starting at the same -70, but each
    	// loop searches its own index independently.
    	for(int d15=-70;d15<-64;d15++){
    		data[15]=(byte)d15;
    		if(sha1_32(data)==1708819018)
    			break;
    	}

    
    	for(int d16=31;d16<41;d16++){
    		data[16]=(byte)d16;
    		if(sha1_32(data)==-1027683729)
    			break;
    	}

    
    	for(int d17=18;d17<43;d17++){
    		data[17]=(byte)d17;
    		if(sha1_32(data)==-465616138)
    			break;
    	}

    
    	// Byte 18 tries the 19 values 92 through 110, and stops at the first whose prefix matches.
    	for(int d18=92;d18<111;d18++){
    		data[18]=(byte)d18;
    		if(sha1_32(data)==577213188)
    			break;
    	}

    
    	// Three candidates, -45, -44 and -43; if none matched, -43 would remain.
    	for(int d19=-45;d19<-42;d19++){
    		data[19]=(byte)d19;
    		if(sha1_32(data)==-1305413436)
    			break;
    	}

    
    	for(int d20=-70;d20<-53;d20++){
    		data[20]=(byte)d20;
    		if(sha1_32(data)==-75671737)
    			break;
    	}

    
    	// Twenty-three candidates, -89 through -67; the loop stops as soon as the prefix matches,
    	// so a match at -89 costs one digest.
    	for(int d21=-89;d21<-66;d21++){
    		data[21]=(byte)d21;
    		if(sha1_32(data)==-505810579)
    			break;
    	}

    
    	for(int d22=-48;d22<-38;d22++){
    		data[22]=(byte)d22;
    		if(sha1_32(data)==-2000901789)
    			break;
    	}

    
    	for(int d23=-54;d23<-36;d23++){
    		data[23]=(byte)d23;
    		if(sha1_32(data)==-976058136)
    			break;
    	}

    
    	// Eleven candidates, 66 through 76, for byte 24.
    	for(int d24=66;d24<77;d24++){
    		data[24]=(byte)d24;
    		if(sha1_32(data)==-1906736494)
    			break;
    	}

    
    	// Fourteen candidates, 114 through 127; the exclusive bound 128 makes 127, the largest
    	// value a byte holds, the last one tried.
    	for(int d25=114;d25<128;d25++){
    		data[25]=(byte)d25;
    		if(sha1_32(data)==468474239)
    			break;
    	}

    
    	for(int d26=4;d26<8;d26++){
    		data[26]=(byte)d26;
    		if(sha1_32(data)==-1257591904)
    			break;
    	}

    
    	// Twenty-one negative candidates, -62 through -42.
    	for(int d27=-62;d27<-41;d27++){
    		data[27]=(byte)d27;
    		if(sha1_32(data)==-1912373416)
    			break;
    	}

    
    	for(int d28=105;d28<121;d28++){
    		data[28]=(byte)d28;
    		if(sha1_32(data)==1221180017)
    			break;
    	}

    
    	for(int d29=72;d29<88;d29++){
    		data[29]=(byte)d29;
    		if(sha1_32(data)==685861549)
    			break;
    	}

    
    	// Twenty candidates, 58 through 77; if no match came, byte 30 would hold 77.
    	for(int d30=58;d30<78;d30++){
    		data[30]=(byte)d30;
    		if(sha1_32(data)==1081404712)
    			break;
    	}

    
    	// Thirty-one candidates, -111 through -81, one of the widest searches in the method.
    	for(int d31=-111;d31<-80;d31++){
    		data[31]=(byte)d31;
    		if(sha1_32(data)==-744008574)
    			break;
    	}

    
    	for(int d32=-25;d32<-8;d32++){
    		data[32]=(byte)d32;
    		if(sha1_32(data)==4457636)
    			break;
    	}

    
    	// Thirteen candidates, 58 through 70; bytes 0 to 32 are already settled at this point.
    	for(int d33=58;d33<71;d33++){
    		data[33]=(byte)d33;
    		if(sha1_32(data)==1906624812)
    			break;
    	}

    
    	for(int d34=-78;d34<-57;d34++){
    		data[34]=(byte)d34;
    		if(sha1_32(data)==1357145556)
    			break;
    	}

    
    	for(int d35=-79;d35<-62;d35++){
    		data[35]=(byte)d35;
    		if(sha1_32(data)==-758733832)
    			break;
    	}

    
    	// Twenty-one candidates, -84 through -64, for byte 36.
    	for(int d36=-84;d36<-63;d36++){
    		data[36]=(byte)d36;
    		if(sha1_32(data)==1855290035)
    			break;
    	}

    
    	// Fifteen candidates, -9 through 5. They include 0, and once byte 36 has matched, a zero
    	// here rebuilds that matched buffer, whose prefix is the previous target, not this one, so
    	// 0 cannot be chosen.
    	for(int d37=-9;d37<6;d37++){
    		data[37]=(byte)d37;
    		if(sha1_32(data)==-1709382410)
    			break;
    	}

    
    	for(int d38=-117;d38<-103;d38++){
    		data[38]=(byte)d38;
    		if(sha1_32(data)==-643285644)
    			break;
    	}

    
    	// Thirteen candidates, 35 through 47.
    	for(int d39=35;d39<48;d39++){
    		data[39]=(byte)d39;
    		if(sha1_32(data)==-160146292)
    			break;
    	}

    
    	for(int d40=44;d40<55;d40++){
    		data[40]=(byte)d40;
    		if(sha1_32(data)==1576066006)
    			break;
    	}

    
    	for(int d41=49;d41<57;d41++){
    		data[41]=(byte)d41;
    		if(sha1_32(data)==-162513256)
    			break;
    	}

    
    	// Six candidates, -128 through -123, starting at the lowest byte value, so no cast wraps.
    	for(int d42=-128;d42<-122;d42++){
    		data[42]=(byte)d42;
    		if(sha1_32(data)==61336953)
    			break;
    	}

    
    	for(int d43=-23;d43<-6;d43++){
    		data[43]=(byte)d43;
    		if(sha1_32(data)==-371898306)
    			break;
    	}

    
    	for(int d44=-76;d44<-55;d44++){
    		data[44]=(byte)d44;
    		if(sha1_32(data)==-410244563)
    			break;
    	}

    
    	// Seventeen candidates, 74 through 90, for byte 45.
    	for(int d45=74;d45<91;d45++){
    		data[45]=(byte)d45;
    		if(sha1_32(data)==1581654396)
    			break;
    	}

    
    	for(int d46=-93;d46<-77;d46++){
    		data[46]=(byte)d46;
    		if(sha1_32(data)==845430530)
    			break;
    	}

    
    	// Sixteen candidates, -2 through 13. As with any range containing 0, the zero candidate
    	// reproduces the buffer byte 46 matched, so it fails against this different target.
    	for(int d47=-2;d47<14;d47++){
    		data[47]=(byte)d47;
    		if(sha1_32(data)==838306618)
    			break;
    	}

    
    	// Fourteen candidates, -93 through -80.
    	for(int d48=-93;d48<-79;d48++){
    		data[48]=(byte)d48;
    		if(sha1_32(data)==907405366)
    			break;
    	}

    
    	// Seventeen candidates, -128 through -112.
    	for(int d49=-128;d49<-111;d49++){
    		data[49]=(byte)d49;
    		if(sha1_32(data)==377119457)
    			break;
    	}

    
    	for(int d50=100;d50<109;d50++){
    		data[50]=(byte)d50;
    		if(sha1_32(data)==-419344029)
    			break;
    	}

    
    	// Twenty-four candidates, -128 through -105; if none matched, the byte would end at -105.
    	for(int d51=-128;d51<-104;d51++){
    		data[51]=(byte)d51;
    		if(sha1_32(data)==-114877831)
    			break;
    	}

    
    	// Eighteen candidates, -8 through 9; the zero among them repeats the previous matched
    	// state and so cannot satisfy this target.
    	for(int d52=-8;d52<10;d52++){
    		data[52]=(byte)d52;
    		if(sha1_32(data)==-2051272521)
    			break;
    	}

    
    	for(int d53=33;d53<38;d53++){
    		data[53]=(byte)d53;
    		if(sha1_32(data)==1130611567)
    			break;
    	}

    
    	// Thirteen candidates, 19 through 31, for byte 54.
    	for(int d54=19;d54<32;d54++){
    		data[54]=(byte)d54;
    		if(sha1_32(data)==-1098180167)
    			break;
    	}

    
    	for(int d55=47;d55<59;d55++){
    		data[55]=(byte)d55;
    		if(sha1_32(data)==1232040253)
    			break;
    	}

    
    	for(int d56=104;d56<115;d56++){
    		data[56]=(byte)d56;
    		if(sha1_32(data)==-232196383)
    			break;
    	}

    
    	// Twelve candidates, 48 through 59.
    	for(int d57=48;d57<60;d57++){
    		data[57]=(byte)d57;
    		if(sha1_32(data)==-1788457605)
    			break;
    	}

    
    	for(int d58=85;d58<91;d58++){
    		data[58]=(byte)d58;
    		if(sha1_32(data)==-1433771755)
    			break;
    	}

    
    	for(int d59=-30;d59<-10;d59++){
    		data[59]=(byte)d59;
    		if(sha1_32(data)==-1952936149)
    			break;
    	}

    
    	// Twenty-two candidates, -127 through -106; this range stops one short of the minimum
    	// -128.
    	for(int d60=-127;d60<-105;d60++){
    		data[60]=(byte)d60;
    		if(sha1_32(data)==1141163680)
    			break;
    	}

    
    	for(int d61=-94;d61<-72;d61++){
    		data[61]=(byte)d61;
    		if(sha1_32(data)==117743795)
    			break;
    	}

    
    	for(int d62=-67;d62<-45;d62++){
    		data[62]=(byte)d62;
    		if(sha1_32(data)==85917695)
    			break;
    	}

    
    	// Eleven candidates, -113 through -103.
    	for(int d63=-113;d63<-102;d63++){
    		data[63]=(byte)d63;
    		if(sha1_32(data)==-1494189679)
    			break;
    	}

    
    	for(int d64=32;d64<54;d64++){
    		data[64]=(byte)d64;
    		if(sha1_32(data)==1080099113)
    			break;
    	}

    
    	for(int d65=35;d65<56;d65++){
    		data[65]=(byte)d65;
    		if(sha1_32(data)==-786497651)
    			break;
    	}

    
    	// Three candidates, 49, 50 and 51.
    	for(int d66=49;d66<52;d66++){
    		data[66]=(byte)d66;
    		if(sha1_32(data)==674289406)
    			break;
    	}

    
    	for(int d67=83;d67<104;d67++){
    		data[67]=(byte)d67;
    		if(sha1_32(data)==-10811381)
    			break;
    	}

    
    	for(int d68=47;d68<52;d68++){
    		data[68]=(byte)d68;
    		if(sha1_32(data)==-1861428282)
    			break;
    	}

    
    	// Twenty candidates, 44 through 63.
    	for(int d69=44;d69<64;d69++){
    		data[69]=(byte)d69;
    		if(sha1_32(data)==-249289825)
    			break;
    	}

    
    	// Twenty-five candidates, 103 through 127, ending at the byte maximum.
    	for(int d70=103;d70<128;d70++){
    		data[70]=(byte)d70;
    		if(sha1_32(data)==2086815130)
    			break;
    	}

    
    	for(int d71=-110;d71<-93;d71++){
    		data[71]=(byte)d71;
    		if(sha1_32(data)==1041456164)
    			break;
    	}

    
    	// Ten candidates, -113 through -104, for byte 72.
    	for(int d72=-113;d72<-103;d72++){
    		data[72]=(byte)d72;
    		if(sha1_32(data)==-104714156)
    			break;
    	}

    
    	for(int d73=-128;d73<-117;d73++){
    		data[73]=(byte)d73;
    		if(sha1_32(data)==1930911407)
    			break;
    	}

    
    	// Three candidates, 80, 81 and 82; without a match byte 74 would keep 82.
    	for(int d74=80;d74<83;d74++){
    		data[74]=(byte)d74;
    		if(sha1_32(data)==-1424387817)
    			break;
    	}

    
    	// Twenty-three candidates, -2 through 20; 0 is among them but rebuilds the buffer byte 74
    	// matched, so it fails this different target.
    	for(int d75=-2;d75<21;d75++){
    		data[75]=(byte)d75;
    		if(sha1_32(data)==-1023034662)
    			break;
    	}

    
    	for(int d76=122;d76<128;d76++){
    		data[76]=(byte)d76;
    		if(sha1_32(data)==-1980325668)
    			break;
    	}

    
    	for(int d77=-116;d77<-98;d77++){
    		data[77]=(byte)d77;
    		if(sha1_32(data)==-885944734)
    			break;
    	}

    
    	// Sixteen candidates, -99 through -84.
    	for(int d78=-99;d78<-83;d78++){
    		data[78]=(byte)d78;
    		if(sha1_32(data)==1883831065)
    			break;
    	}

    
    	for(int d79=67;d79<88;d79++){
    		data[79]=(byte)d79;
    		if(sha1_32(data)==-700444781)
    			break;
    	}

    
    	// Thirty-one candidates, -89 through -59, among the widest ranges, up to 31 digests for
    	// this one byte.
    	for(int d80=-89;d80<-58;d80++){
    		data[80]=(byte)d80;
    		if(sha1_32(data)==900082769)
    			break;
    	}

    
    	// Eight candidates, 75 through 82.
    	for(int d81=75;d81<83;d81++){
    		data[81]=(byte)d81;
    		if(sha1_32(data)==1265540432)
    			break;
    	}

    
    	for(int d82=103;d82<115;d82++){
    		data[82]=(byte)d82;
    		if(sha1_32(data)==-22476790)
    			break;
    	}

    
    	for(int d83=67;d83<84;d83++){
    		data[83]=(byte)d83;
    		if(sha1_32(data)==-1873640379)
    			break;
    	}

    
    	// Fourteen candidates, 40 through 53, for byte 84.
    	for(int d84=40;d84<54;d84++){
    		data[84]=(byte)d84;
    		if(sha1_32(data)==-1649893211)
    			break;
    	}

    
    	for(int d85=-46;d85<-24;d85++){
    		data[85]=(byte)d85;
    		if(sha1_32(data)==598282739)
    			break;
    	}

    
    	for(int d86=97;d86<108;d86++){
    		data[86]=(byte)d86;
    		if(sha1_32(data)==1487804951)
    			break;
    	}

    
    	// Fourteen candidates, -101 through -88.
    	for(int d87=-101;d87<-87;d87++){
    		data[87]=(byte)d87;
    		if(sha1_32(data)==-1635673287)
    			break;
    	}

    
    	// Thirty candidates, -113 through -84.
    	for(int d88=-113;d88<-83;d88++){
    		data[88]=(byte)d88;
    		if(sha1_32(data)==1746076935)
    			break;
    	}

    
    	for(int d89=56;d89<74;d89++){
    		data[89]=(byte)d89;
    		if(sha1_32(data)==-1949459248)
    			break;
    	}

    
    	// Fourteen candidates, 114 through 127.
    	for(int d90=114;d90<128;d90++){
    		data[90]=(byte)d90;
    		if(sha1_32(data)==-1671544839)
    			break;
    	}

    
    	// Twenty-nine candidates, 16 through 44; if none matched, byte 91 would end at 44.
    	for(int d91=16;d91<45;d91++){
    		data[91]=(byte)d91;
    		if(sha1_32(data)==746475876)
    			break;
    	}

    
    	for(int d92=-41;d92<-33;d92++){
    		data[92]=(byte)d92;
    		if(sha1_32(data)==-834292845)
    			break;
    	}

    
    	// Fifteen candidates, -24 through -10.
    	for(int d93=-24;d93<-9;d93++){
    		data[93]=(byte)d93;
    		if(sha1_32(data)==799344870)
    			break;
    	}

    
    	for(int d94=-62;d94<-37;d94++){
    		data[94]=(byte)d94;
    		if(sha1_32(data)==-1975875516)
    			break;
    	}

    
    	for(int d95=14;d95<34;d95++){
    		data[95]=(byte)d95;
    		if(sha1_32(data)==751582114)
    			break;
    	}

    
    	// Only two candidates, 44 and 45, so this byte costs at most two digests.
    	for(int d96=44;d96<46;d96++){
    		data[96]=(byte)d96;
    		if(sha1_32(data)==470842103)
    			break;
    	}

    
    	for(int d97=50;d97<63;d97++){
    		data[97]=(byte)d97;
    		if(sha1_32(data)==-979403699)
    			break;
    	}

    
    	for(int d98=-73;d98<-64;d98++){
    		data[98]=(byte)d98;
    		if(sha1_32(data)==1626216493)
    			break;
    	}

    
    	// Twelve candidates, -3 through 8; the zero candidate restores the state matched for byte
    	// 98 and therefore cannot equal this target.
    	for(int d99=-3;d99<9;d99++){
    		data[99]=(byte)d99;
    		if(sha1_32(data)==-212302370)
    			break;
    	}

    
    	// Three candidates, 53, 54 and 55, for byte 100.
    	for(int d100=53;d100<56;d100++){
    		data[100]=(byte)d100;
    		if(sha1_32(data)==-1028824078)
    			break;
    	}

    
    	for(int d101=-111;d101<-103;d101++){
    		data[101]=(byte)d101;
    		if(sha1_32(data)==-1519107068)
    			break;
    	}

    
    	// Twenty-two candidates, -74 through -53.
    	for(int d102=-74;d102<-52;d102++){
    		data[102]=(byte)d102;
    		if(sha1_32(data)==1033563830)
    			break;
    	}

    
    	// Five candidates, -1 through 3; 0 is the second one tried and, by the same argument as
    	// other zero-including ranges, it cannot match.
    	for(int d103=-1;d103<4;d103++){
    		data[103]=(byte)d103;
    		if(sha1_32(data)==1969215686)
    			break;
    	}

    
    	for(int d104=102;d104<128;d104++){
    		data[104]=(byte)d104;
    		if(sha1_32(data)==-1334192438)
    			break;
    	}

    
    	// Twenty-one candidates, 89 through 109.
    	for(int d105=89;d105<110;d105++){
    		data[105]=(byte)d105;
    		if(sha1_32(data)==-2035258646)
    			break;
    	}

    
    	for(int d106=-128;d106<-109;d106++){
    		data[106]=(byte)d106;
    		if(sha1_32(data)==289956807)
    			break;
    	}

    
    	// Twenty-seven candidates, -16 through 10; the zero among them is ruled out while byte 106
    	// holds its matched value.
    	for(int d107=-16;d107<11;d107++){
    		data[107]=(byte)d107;
    		if(sha1_32(data)==583180582)
    			break;
    	}

    
    	// Twenty candidates, 82 through 101.
    	for(int d108=82;d108<102;d108++){
    		data[108]=(byte)d108;
    		if(sha1_32(data)==1799457027)
    			break;
    	}

    
    	for(int d109=-54;d109<-45;d109++){
    		data[109]=(byte)d109;
    		if(sha1_32(data)==-616133283)
    			break;
    	}

    
    	for(int d110=-18;d110<-11;d110++){
    		data[110]=(byte)d110;
    		if(sha1_32(data)==2082819696)
    			break;
    	}

    
    	// Thirteen candidates, 111 through 123.
    	for(int d111=111;d111<124;d111++){
    		data[111]=(byte)d111;
    		if(sha1_32(data)==-1771021958)
    			break;
    	}

    
    	// Twenty-seven candidates, 10 through 36, for byte 112.
    	for(int d112=10;d112<37;d112++){
    		data[112]=(byte)d112;
    		if(sha1_32(data)==-923328911)
    			break;
    	}

    
    	for(int d113=85;d113<93;d113++){
    		data[113]=(byte)d113;
    		if(sha1_32(data)==-1978102419)
    			break;
    	}

    
    	// Twelve candidates, -48 through -37.
    	for(int d114=-48;d114<-36;d114++){
    		data[114]=(byte)d114;
    		if(sha1_32(data)==1408488176)
    			break;
    	}

    
    	for(int d115=89;d115<112;d115++){
    		data[115]=(byte)d115;
    		if(sha1_32(data)==1902055987)
    			break;
    	}

    
    	for(int d116=-112;d116<-94;d116++){
    		data[116]=(byte)d116;
    		if(sha1_32(data)==1254278044)
    			break;
    	}

    
    	// Twelve candidates, -45 through -34.
    	for(int d117=-45;d117<-33;d117++){
    		data[117]=(byte)d117;
    		if(sha1_32(data)==-667379550)
    			break;
    	}

    
    	for(int d118=-83;d118<-68;d118++){
    		data[118]=(byte)d118;
    		if(sha1_32(data)==971899879)
    			break;
    	}

    
    	for(int d119=39;d119<49;d119++){
    		data[119]=(byte)d119;
    		if(sha1_32(data)==-1332938828)
    			break;
    	}

    
    	// Fifteen candidates, 113 through 127.
    	for(int d120=113;d120<128;d120++){
    		data[120]=(byte)d120;
    		if(sha1_32(data)==-1546137730)
    			break;
    	}

    
    	for(int d121=3;d121<29;d121++){
    		data[121]=(byte)d121;
    		if(sha1_32(data)==798571156)
    			break;
    	}

    
    	for(int d122=20;d122<31;d122++){
    		data[122]=(byte)d122;
    		if(sha1_32(data)==887354224)
    			break;
    	}

    
    	// Six candidates, 119 through 124.
    	for(int d123=119;d123<125;d123++){
    		data[123]=(byte)d123;
    		if(sha1_32(data)==1437613685)
    			break;
    	}

    
    	for(int d124=-32;d124<-26;d124++){
    		data[124]=(byte)d124;
    		if(sha1_32(data)==-1557301598)
    			break;
    	}

    
    	for(int d125=-95;d125<-84;d125++){
    		data[125]=(byte)d125;
    		if(sha1_32(data)==-1341032833)
    			break;
    	}

    
    	// Twenty candidates, -46 through -27, for byte 126.
    	for(int d126=-46;d126<-26;d126++){
    		data[126]=(byte)d126;
    		if(sha1_32(data)==-1873491706)
    			break;
    	}

    
    	for(int d127=103;d127<122;d127++){
    		data[127]=(byte)d127;
    		if(sha1_32(data)==1406802044)
    			break;
    	}

    
    	// Byte 128 starts at 0, which leaves the buffer exactly as byte 127's loop matched it, so
    	// the first test fails against this different target and the search moves on through 1 to
    	// 24.
    	for(int d128=0;d128<25;d128++){
    		data[128]=(byte)d128;
    		if(sha1_32(data)==651123301)
    			break;
    	}

    
    	// Eighteen candidates, -116 through -99.
    	for(int d129=-116;d129<-98;d129++){
    		data[129]=(byte)d129;
    		if(sha1_32(data)==-1447586461)
    			break;
    	}

    
    	for(int d130=71;d130<83;d130++){
    		data[130]=(byte)d130;
    		if(sha1_32(data)==-1519919617)
    			break;
    	}

    
    	for(int d131=61;d131<65;d131++){
    		data[131]=(byte)d131;
    		if(sha1_32(data)==418153637)
    			break;
    	}

    
    	// Twenty-four candidates, -36 through -13.
    	for(int d132=-36;d132<-12;d132++){
    		data[132]=(byte)d132;
    		if(sha1_32(data)==-2143918906)
    			break;
    	}

    
    	for(int d133=-102;d133<-76;d133++){
    		data[133]=(byte)d133;
    		if(sha1_32(data)==1080583332)
    			break;
    	}

    
    	for(int d134=113;d134<128;d134++){
    		data[134]=(byte)d134;
    		if(sha1_32(data)==-1654506738)
    			break;
    	}

    
    	// Sixteen candidates, -100 through -85.
    	for(int d135=-100;d135<-84;d135++){
    		data[135]=(byte)d135;
    		if(sha1_32(data)==1855446790)
    			break;
    	}

    
    	for(int d136=46;d136<53;d136++){
    		data[136]=(byte)d136;
    		if(sha1_32(data)==-1176223449)
    			break;
    	}

    
    	for(int d137=15;d137<27;d137++){
    		data[137]=(byte)d137;
    		if(sha1_32(data)==312474813)
    			break;
    	}

    
    	// Eight candidates, 70 through 77, for byte 138.
    	for(int d138=70;d138<78;d138++){
    		data[138]=(byte)d138;
    		if(sha1_32(data)==-418672944)
    			break;
    	}

    
    	for(int d139=52;d139<75;d139++){
    		data[139]=(byte)d139;
    		if(sha1_32(data)==-1696144529)
    			break;
    	}

    
    	for(int d140=-27;d140<-14;d140++){
    		data[140]=(byte)d140;
    		if(sha1_32(data)==1248947090)
    			break;
    	}

    
    	// Sixteen candidates, 52 through 67.
    	for(int d141=52;d141<68;d141++){
    		data[141]=(byte)d141;
    		if(sha1_32(data)==1382278592)
    			break;
    	}

    
    	for(int d142=-37;d142<-18;d142++){
    		data[142]=(byte)d142;
    		if(sha1_32(data)==390747057)
    			break;
    	}

    
    	for(int d143=-30;d143<-11;d143++){
    		data[143]=(byte)d143;
    		if(sha1_32(data)==1296320225)
    			break;
    	}

    
    	// Fifteen candidates, 108 through 122.
    	for(int d144=108;d144<123;d144++){
    		data[144]=(byte)d144;
    		if(sha1_32(data)==1222480309)
    			break;
    	}

    
    	for(int d145=-76;d145<-60;d145++){
    		data[145]=(byte)d145;
    		if(sha1_32(data)==1396657756)
    			break;
    	}

    
    	for(int d146=-60;d146<-43;d146++){
    		data[146]=(byte)d146;
    		if(sha1_32(data)==128679565)
    			break;
    	}

    
    	// Seven candidates, -16 through -10.
    	for(int d147=-16;d147<-9;d147++){
    		data[147]=(byte)d147;
    		if(sha1_32(data)==1477748199)
    			break;
    	}

    
    	for(int d148=-89;d148<-74;d148++){
    		data[148]=(byte)d148;
    		if(sha1_32(data)==1124470742)
    			break;
    	}

    
    	// Eighteen candidates, 110 through 127, up to the byte maximum.
    	for(int d149=110;d149<128;d149++){
    		data[149]=(byte)d149;
    		if(sha1_32(data)==-918273207)
    			break;
    	}

    
    	// Twenty-four candidates, -54 through -31.
    	for(int d150=-54;d150<-30;d150++){
    		data[150]=(byte)d150;
    		if(sha1_32(data)==-1883614375)
    			break;
    	}

    
    	for(int d151=-66;d151<-46;d151++){
    		data[151]=(byte)d151;
    		if(sha1_32(data)==-562232177)
    			break;
    	}

    
    	for(int d152=-33;d152<-23;d152++){
    		data[152]=(byte)d152;
    		if(sha1_32(data)==341559504)
    			break;
    	}

    
    	// Twenty-one candidates, -108 through -88.
    	for(int d153=-108;d153<-87;d153++){
    		data[153]=(byte)d153;
    		if(sha1_32(data)==534210633)
    			break;
    	}

    
    	// Twenty-seven candidates, -128 through -102, starting at the byte minimum.
    	for(int d154=-128;d154<-101;d154++){
    		data[154]=(byte)d154;
    		if(sha1_32(data)==433519537)
    			break;
    	}

    
    	for(int d155=-128;d155<-112;d155++){
    		data[155]=(byte)d155;
    		if(sha1_32(data)==-1586453512)
    			break;
    	}

    
    	// Twenty candidates, -102 through -83.
    	for(int d156=-102;d156<-82;d156++){
    		data[156]=(byte)d156;
    		if(sha1_32(data)==202064059)
    			break;
    	}

    
    	for(int d157=-62;d157<-43;d157++){
    		data[157]=(byte)d157;
    		if(sha1_32(data)==-1650428052)
    			break;
    	}

    
    	for(int d158=-122;d158<-109;d158++){
    		data[158]=(byte)d158;
    		if(sha1_32(data)==-1537845632)
    			break;
    	}

    
    	// Eleven candidates, -53 through -43, for byte 159.
    	for(int d159=-53;d159<-42;d159++){
    		data[159]=(byte)d159;
    		if(sha1_32(data)==-2098312150)
    			break;
    	}

    
    	for(int d160=11;d160<30;d160++){
    		data[160]=(byte)d160;
    		if(sha1_32(data)==79445040)
    			break;
    	}

    
    	for(int d161=-51;d161<-43;d161++){
    		data[161]=(byte)d161;
    		if(sha1_32(data)==-396596824)
    			break;
    	}

    
    	// Twenty-two candidates, 51 through 72.
    	for(int d162=51;d162<73;d162++){
    		data[162]=(byte)d162;
    		if(sha1_32(data)==490777383)
    			break;
    	}

    
    	for(int d163=30;d163<55;d163++){
    		data[163]=(byte)d163;
    		if(sha1_32(data)==1571122887)
    			break;
    	}

    
    	for(int d164=45;d164<63;d164++){
    		data[164]=(byte)d164;
    		if(sha1_32(data)==389234865)
    			break;
    	}

    
    	// Twenty-seven candidates, 69 through 95.
    	for(int d165=69;d165<96;d165++){
    		data[165]=(byte)d165;
    		if(sha1_32(data)==-1919658332)
    			break;
    	}

    
    	for(int d166=73;d166<88;d166++){
    		data[166]=(byte)d166;
    		if(sha1_32(data)==-1532698845)
    			break;
    	}

    
    	for(int d167=-78;d167<-62;d167++){
    		data[167]=(byte)d167;
    		if(sha1_32(data)==1208699120)
    			break;
    	}

    
    	// Sixteen candidates, -91 through -76.
    	for(int d168=-91;d168<-75;d168++){
    		data[168]=(byte)d168;
    		if(sha1_32(data)==-1100708142)
    			break;
    	}

    
    	for(int d169=48;d169<65;d169++){
    		data[169]=(byte)d169;
    		if(sha1_32(data)==-1865687654)
    			break;
    	}

    
    	// Two candidates, 16 and 17; if neither matched, 17 would stay.
    	for(int d170=16;d170<18;d170++){
    		data[170]=(byte)d170;
    		if(sha1_32(data)==-974398029)
    			break;
    	}

    
    	// Fifteen candidates, 111 through 125; the bound stops short of 127.
    	for(int d171=111;d171<126;d171++){
    		data[171]=(byte)d171;
    		if(sha1_32(data)==430794718)
    			break;
    	}

    
    	for(int d172=-120;d172<-98;d172++){
    		data[172]=(byte)d172;
    		if(sha1_32(data)==1566258192)
    			break;
    	}

    
    	for(int d173=-75;d173<-62;d173++){
    		data[173]=(byte)d173;
    		if(sha1_32(data)==895545823)
    			break;
    	}

    
    	// Nineteen candidates, 75 through 93, for byte 174.
    	for(int d174=75;d174<94;d174++){
    		data[174]=(byte)d174;
    		if(sha1_32(data)==-1681590437)
    			break;
    	}

    
    	for(int d175=64;d175<80;d175++){
    		data[175]=(byte)d175;
    		if(sha1_32(data)==1448086945)
    			break;
    	}

    
    	for(int d176=-128;d176<-112;d176++){
    		data[176]=(byte)d176;
    		if(sha1_32(data)==-1889021795)
    			break;
    	}

    
    	// Twenty-two candidates, 33 through 54.
    	for(int d177=33;d177<55;d177++){
    		data[177]=(byte)d177;
    		if(sha1_32(data)==-1019933375)
    			break;
    	}

    
    	for(int d178=60;d178<77;d178++){
    		data[178]=(byte)d178;
    		if(sha1_32(data)==-1084826966)
    			break;
    	}

    
    	for(int d179=-82;d179<-73;d179++){
    		data[179]=(byte)d179;
    		if(sha1_32(data)==-1410765939)
    			break;
    	}

    
    	// Twenty candidates, -20 through -1; the exclusive bound 0 keeps zero out of this range.
    	for(int d180=-20;d180<0;d180++){
    		data[180]=(byte)d180;
    		if(sha1_32(data)==689414530)
    			break;
    	}

    
    	for(int d181=40;d181<45;d181++){
    		data[181]=(byte)d181;
    		if(sha1_32(data)==1133654114)
    			break;
    	}

    
    	for(int d182=11;d182<28;d182++){
    		data[182]=(byte)d182;
    		if(sha1_32(data)==969417754)
    			break;
    	}

    
    	// Eighteen candidates, -25 through -8.
    	for(int d183=-25;d183<-7;d183++){
    		data[183]=(byte)d183;
    		if(sha1_32(data)==-1872020732)
    			break;
    	}

    
    	// Two candidates, 122 and 123.
    	for(int d184=122;d184<124;d184++){
    		data[184]=(byte)d184;
    		if(sha1_32(data)==-2060219897)
    			break;
    	}

    
    	for(int d185=97;d185<111;d185++){
    		data[185]=(byte)d185;
    		if(sha1_32(data)==-427755395)
    			break;
    	}

    
    	// Eighteen candidates, -23 through -6.
    	for(int d186=-23;d186<-5;d186++){
    		data[186]=(byte)d186;
    		if(sha1_32(data)==-442349190)
    			break;
    	}

    
    	// Twelve candidates, -9 through 2; the zero among them reproduces byte 186's matched state
    	// and so fails here.
    	for(int d187=-9;d187<3;d187++){
    		data[187]=(byte)d187;
    		if(sha1_32(data)==592579246)
    			break;
    	}

    
    	for(int d188=-38;d188<-21;d188++){
    		data[188]=(byte)d188;
    		if(sha1_32(data)==-1146625742)
    			break;
    	}

    
    	// Seventeen candidates, -87 through -71.
    	for(int d189=-87;d189<-70;d189++){
    		data[189]=(byte)d189;
    		if(sha1_32(data)==-2020274222)
    			break;
    	}

    
    	for(int d190=100;d190<121;d190++){
    		data[190]=(byte)d190;
    		if(sha1_32(data)==1086241975)
    			break;
    	}

    
    	for(int d191=-88;d191<-64;d191++){
    		data[191]=(byte)d191;
    		if(sha1_32(data)==304012399)
    			break;
    	}

    
    	// Six candidates, -78 through -73, for byte 192.
    	for(int d192=-78;d192<-72;d192++){
    		data[192]=(byte)d192;
    		if(sha1_32(data)==-2080119469)
    			break;
    	}

    
    	for(int d193=-68;d193<-51;d193++){
    		data[193]=(byte)d193;
    		if(sha1_32(data)==-1611149950)
    			break;
    	}

    
    	for(int d194=39;d194<54;d194++){
    		data[194]=(byte)d194;
    		if(sha1_32(data)==-1784308971)
    			break;
    	}

    
    	// Eight candidates, 112 through 119.
    	for(int d195=112;d195<120;d195++){
    		data[195]=(byte)d195;
    		if(sha1_32(data)==522805124)
    			break;
    	}

    
    	for(int d196=114;d196<126;d196++){
    		data[196]=(byte)d196;
    		if(sha1_32(data)==-1816416321)
    			break;
    	}

    
    	for(int d197=-128;d197<-112;d197++){
    		data[197]=(byte)d197;
    		if(sha1_32(data)==-1255383239)
    			break;
    	}

    
    	// The range holds the single value -108, so byte 198 is set to -108 whether or not the
    	// check passes.
    	for(int d198=-108;d198<-107;d198++){
    		// Because this store runs once and unconditionally, the byte ends at -108 even if the
    		// test below fails.
    		data[198]=(byte)d198;
    		// With one candidate, this comparison cannot change the stored value; break or loop
    		// exit both leave -108 in place.
    		if(sha1_32(data)==-1197080582)
    			break;
    	}

    
    	for(int d199=23;d199<35;d199++){
    		data[199]=(byte)d199;
    		if(sha1_32(data)==495586502)
    			break;
    	}

    
    	// Twenty-nine candidates, -90 through -62.
    	for(int d200=-90;d200<-61;d200++){
    		data[200]=(byte)d200;
    		if(sha1_32(data)==1390491760)
    			break;
    	}

    
    	// Six candidates, -58 through -53.
    	for(int d201=-58;d201<-52;d201++){
    		data[201]=(byte)d201;
    		if(sha1_32(data)==352684105)
    			break;
    	}

    
    	for(int d202=34;d202<56;d202++){
    		data[202]=(byte)d202;
    		if(sha1_32(data)==-344632145)
    			break;
    	}

    
    	// Two candidates, 54 and 55, for byte 203.
    	for(int d203=54;d203<56;d203++){
    		data[203]=(byte)d203;
    		if(sha1_32(data)==-1957532414)
    			break;
    	}

    
    	// Thirteen candidates, 91 through 103.
    	for(int d204=91;d204<104;d204++){
    		data[204]=(byte)d204;
    		if(sha1_32(data)==623051913)
    			break;
    	}

    
    	for(int d205=-48;d205<-28;d205++){
    		data[205]=(byte)d205;
    		if(sha1_32(data)==1775326275)
    			break;
    	}

    
    	for(int d206=7;d206<19;d206++){
    		data[206]=(byte)d206;
    		if(sha1_32(data)==256897374)
    			break;
    	}

    
    	// Nineteen candidates, -88 through -70.
    	for(int d207=-88;d207<-69;d207++){
    		data[207]=(byte)d207;
    		if(sha1_32(data)==-1876831216)
    			break;
    	}

    
    	for(int d208=-63;d208<-42;d208++){
    		data[208]=(byte)d208;
    		if(sha1_32(data)==-1556336186)
    			break;
    	}

    
    	// Two candidates, 99 and 100.
    	for(int d209=99;d209<101;d209++){
    		data[209]=(byte)d209;
    		if(sha1_32(data)==515495151)
    			break;
    	}

    
    	// Twelve candidates, -57 through -46.
    	for(int d210=-57;d210<-45;d210++){
    		data[210]=(byte)d210;
    		if(sha1_32(data)==1418544958)
    			break;
    	}

    
    	for(int d211=80;d211<86;d211++){
    		data[211]=(byte)d211;
    		if(sha1_32(data)==1043262926)
    			break;
    	}

    
    	for(int d212=48;d212<67;d212++){
    		data[212]=(byte)d212;
    		if(sha1_32(data)==833386446)
    			break;
    	}

    
    	// Sixteen candidates, 73 through 88.
    	for(int d213=73;d213<89;d213++){
    		data[213]=(byte)d213;
    		if(sha1_32(data)==-382732060)
    			break;
    	}

    
    	for(int d214=65;d214<73;d214++){
    		data[214]=(byte)d214;
    		if(sha1_32(data)==-747422495)
    			break;
    	}

    
    	for(int d215=-116;d215<-95;d215++){
    		data[215]=(byte)d215;
    		if(sha1_32(data)==507795333)
    			break;
    	}

    
    	// Eleven candidates, 8 through 18, for byte 216.
    	for(int d216=8;d216<19;d216++){
    		data[216]=(byte)d216;
    		if(sha1_32(data)==-379319441)
    			break;
    	}

    
    	for(int d217=-72;d217<-52;d217++){
    		data[217]=(byte)d217;
    		if(sha1_32(data)==2035014349)
    			break;
    	}

    
    	for(int d218=-75;d218<-51;d218++){
    		data[218]=(byte)d218;
    		if(sha1_32(data)==678383821)
    			break;
    	}

    
    	// Five candidates, -18 through -14.
    	for(int d219=-18;d219<-13;d219++){
    		data[219]=(byte)d219;
    		if(sha1_32(data)==-2097013287)
    			break;
    	}

    
    	// Ten candidates, -10 through -1; zero is excluded by the bound.
    	for(int d220=-10;d220<0;d220++){
    		data[220]=(byte)d220;
    		if(sha1_32(data)==-1366551786)
    			break;
    	}

    
    	for(int d221=-121;d221<-110;d221++){
    		data[221]=(byte)d221;
    		if(sha1_32(data)==996176148)
    			break;
    	}

    
    	// Twenty-four candidates, -125 through -102.
    	for(int d222=-125;d222<-101;d222++){
    		data[222]=(byte)d222;
    		if(sha1_32(data)==-509910307)
    			break;
    	}

    
    	for(int d223=53;d223<69;d223++){
    		data[223]=(byte)d223;
    		if(sha1_32(data)==-672432567)
    			break;
    	}

    
    	// Twenty-eight candidates, 32 through 59.
    	for(int d224=32;d224<60;d224++){
    		data[224]=(byte)d224;
    		if(sha1_32(data)==1751936757)
    			break;
    	}

    
    	// Seven candidates, 114 through 120.
    	for(int d225=114;d225<121;d225++){
    		data[225]=(byte)d225;
    		if(sha1_32(data)==-261043227)
    			break;
    	}

    
    	for(int d226=-77;d226<-68;d226++){
    		data[226]=(byte)d226;
    		if(sha1_32(data)==615161432)
    			break;
    	}

    
    	for(int d227=24;d227<41;d227++){
    		data[227]=(byte)d227;
    		if(sha1_32(data)==643256593)
    			break;
    	}

    
    	// Nine candidates, -109 through -101, for byte 228.
    	for(int d228=-109;d228<-100;d228++){
    		data[228]=(byte)d228;
    		if(sha1_32(data)==-1932966792)
    			break;
    	}

    
    	for(int d229=-83;d229<-61;d229++){
    		data[229]=(byte)d229;
    		if(sha1_32(data)==-1637662119)
    			break;
    	}

    
    	for(int d230=14;d230<28;d230++){
    		data[230]=(byte)d230;
    		if(sha1_32(data)==-1340445991)
    			break;
    	}

    
    	// Twenty-three candidates, -8 through 14; the zero candidate repeats the matched state of
    	// byte 230 and fails.
    	for(int d231=-8;d231<15;d231++){
    		data[231]=(byte)d231;
    		if(sha1_32(data)==1978057407)
    			break;
    	}

    
    	// Twenty-eight candidates, 25 through 52.
    	for(int d232=25;d232<53;d232++){
    		data[232]=(byte)d232;
    		if(sha1_32(data)==-502847996)
    			break;
    	}

    
    	for(int d233=61;d233<70;d233++){
    		data[233]=(byte)d233;
    		if(sha1_32(data)==-214615191)
    			break;
    	}

    
    	// Fifteen candidates, 3 through 17.
    	for(int d234=3;d234<18;d234++){
    		data[234]=(byte)d234;
    		if(sha1_32(data)==196461759)
    			break;
    	}

    
    	for(int d235=4;d235<24;d235++){
    		data[235]=(byte)d235;
    		if(sha1_32(data)==318445353)
    			break;
    	}

    
    	for(int d236=-123;d236<-112;d236++){
    		data[236]=(byte)d236;
    		if(sha1_32(data)==1932397477)
    			break;
    	}

    
    	// Sixteen candidates, -71 through -56.
    	for(int d237=-71;d237<-55;d237++){
    		data[237]=(byte)d237;
    		if(sha1_32(data)==-610590285)
    			break;
    	}

    
    	for(int d238=75;d238<96;d238++){
    		data[238]=(byte)d238;
    		if(sha1_32(data)==-1229161990)
    			break;
    	}

    
    	for(int d239=106;d239<121;d239++){
    		data[239]=(byte)d239;
    		if(sha1_32(data)==-1949109082)
    			break;
    	}

    
    	// Fifteen candidates, -53 through -39.
    	for(int d240=-53;d240<-38;d240++){
    		data[240]=(byte)d240;
    		if(sha1_32(data)==-2021602284)
    			break;
    	}

    
    	for(int d241=-83;d241<-75;d241++){
    		data[241]=(byte)d241;
    		if(sha1_32(data)==-912925763)
    			break;
    	}

    
    	// Five candidates, -77 through -73, for byte 242.
    	for(int d242=-77;d242<-72;d242++){
    		data[242]=(byte)d242;
    		if(sha1_32(data)==-191879649)
    			break;
    	}

    
    	// Twenty candidates, 25 through 44.
    	for(int d243=25;d243<45;d243++){
    		data[243]=(byte)d243;
    		if(sha1_32(data)==1501442619)
    			break;
    	}

    
    	for(int d244=-67;d244<-50;d244++){
    		data[244]=(byte)d244;
    		if(sha1_32(data)==-1395885678)
    			break;
    	}

    
    	for(int d245=-90;d245<-82;d245++){
    		data[245]=(byte)d245;
    		if(sha1_32(data)==801708072)
    			break;
    	}

    
    	// Nineteen candidates, -71 through -53.
    	for(int d246=-71;d246<-52;d246++){
    		data[246]=(byte)d246;
    		if(sha1_32(data)==1438428612)
    			break;
    	}

    
    	for(int d247=32;d247<53;d247++){
    		data[247]=(byte)d247;
    		if(sha1_32(data)==110019259)
    			break;
    	}

    
    	for(int d248=-95;d248<-82;d248++){
    		data[248]=(byte)d248;
    		if(sha1_32(data)==1973245397)
    			break;
    	}

    
    	// Seven candidates, -127 through -121.
    	for(int d249=-127;d249<-120;d249++){
    		data[249]=(byte)d249;
    		if(sha1_32(data)==261412604)
    			break;
    	}

    
    	for(int d250=113;d250<119;d250++){
    		data[250]=(byte)d250;
    		if(sha1_32(data)==1593413007)
    			break;
    	}

    
    	for(int d251=-33;d251<-23;d251++){
    		data[251]=(byte)d251;
    		if(sha1_32(data)==1860503882)
    			break;
    	}

    
    	// Ten candidates, 38 through 47.
    	for(int d252=38;d252<48;d252++){
    		data[252]=(byte)d252;
    		if(sha1_32(data)==-163580100)
    			break;
    	}

    
    	for(int d253=-91;d253<-71;d253++){
    		data[253]=(byte)d253;
    		if(sha1_32(data)==-1322018806)
    			break;
    	}

    
    	for(int d254=104;d254<126;d254++){
    		data[254]=(byte)d254;
    		if(sha1_32(data)==-360150730)
    			break;
    	}

    
    	// Nineteen candidates, -107 through -89.
    	for(int d255=-107;d255<-88;d255++){
    		data[255]=(byte)d255;
    		if(sha1_32(data)==2024910039)
    			break;
    	}

    
    	for(int d256=-49;d256<-34;d256++){
    		data[256]=(byte)d256;
    		if(sha1_32(data)==1491536882)
    			break;
    	}

    
    	for(int d257=-36;d257<-27;d257++){
    		data[257]=(byte)d257;
    		if(sha1_32(data)==276626890)
    			break;
    	}

    
    	// Sixteen candidates, 106 through 121, for byte 258.
    	for(int d258=106;d258<122;d258++){
    		data[258]=(byte)d258;
    		if(sha1_32(data)==-557760088)
    			break;
    	}

    
    	for(int d259=-59;d259<-49;d259++){
    		data[259]=(byte)d259;
    		if(sha1_32(data)==283774314)
    			break;
    	}

    
    	for(int d260=44;d260<51;d260++){
    		data[260]=(byte)d260;
    		if(sha1_32(data)==1287461849)
    			break;
    	}

    
    	// Nine candidates, 74 through 82.
    	for(int d261=74;d261<83;d261++){
    		data[261]=(byte)d261;
    		if(sha1_32(data)==-1399722896)
    			break;
    	}

    
    	for(int d262=-124;d262<-104;d262++){
    		data[262]=(byte)d262;
    		if(sha1_32(data)==984155008)
    			break;
    	}

    
    	for(int d263=73;d263<98;d263++){
    		data[263]=(byte)d263;
    		if(sha1_32(data)==1013363943)
    			break;
    	}

    
    	// Nine candidates, -29 through -21.
    	for(int d264=-29;d264<-20;d264++){
    		data[264]=(byte)d264;
    		if(sha1_32(data)==-1379159582)
    			break;
    	}

    
    	for(int d265=-123;d265<-102;d265++){
    		data[265]=(byte)d265;
    		if(sha1_32(data)==-806968822)
    			break;
    	}

    
    	// Twelve candidates, -1 through 10; 0 comes second and fails because it restores the
    	// buffer byte 265 matched.
    	for(int d266=-1;d266<11;d266++){
    		data[266]=(byte)d266;
    		if(sha1_32(data)==1828469240)
    			break;
    	}

    
    	// Ten candidates, 65 through 74.
    	for(int d267=65;d267<75;d267++){
    		data[267]=(byte)d267;
    		if(sha1_32(data)==-483053542)
    			break;
    	}

    
    	// Five candidates starting at 0; that first value leaves the buffer as byte 267 matched
    	// it, so the search moves on through 1 to 4.
    	for(int d268=0;d268<5;d268++){
    		data[268]=(byte)d268;
    		if(sha1_32(data)==156899087)
    			break;
    	}

    
    	for(int d269=93;d269<110;d269++){
    		data[269]=(byte)d269;
    		if(sha1_32(data)==-161766160)
    			break;
    	}

    
    	// Thirteen candidates, 28 through 40, for byte 270.
    	for(int d270=28;d270<41;d270++){
    		data[270]=(byte)d270;
    		if(sha1_32(data)==-2051359357)
    			break;
    	}

    
    	for(int d271=5;d271<27;d271++){
    		data[271]=(byte)d271;
    		if(sha1_32(data)==724958774)
    			break;
    	}

    
    	// Twenty-three candidates, -14 through 8, with 0 ruled out by the previous matched state.
    	for(int d272=-14;d272<9;d272++){
    		data[272]=(byte)d272;
    		if(sha1_32(data)==1898083991)
    			break;
    	}

    
    	// Twenty-six candidates, 64 through 89.
    	for(int d273=64;d273<90;d273++){
    		data[273]=(byte)d273;
    		if(sha1_32(data)==-893940134)
    			break;
    	}

    
    	for(int d274=-128;d274<-111;d274++){
    		data[274]=(byte)d274;
    		if(sha1_32(data)==-944737394)
    			break;
    	}

    
    	// A single candidate, 106, so byte 275 is written once and keeps 106 regardless of the
    	// comparison.
    	for(int d275=106;d275<107;d275++){
    		data[275]=(byte)d275;
    		if(sha1_32(data)==1795894849)
    			break;
    	}

    
    	// Twelve candidates, -122 through -111.
    	for(int d276=-122;d276<-110;d276++){
    		data[276]=(byte)d276;
    		if(sha1_32(data)==-229032629)
    			break;
    	}

    
    	for(int d277=79;d277<97;d277++){
    		data[277]=(byte)d277;
    		if(sha1_32(data)==-1909694613)
    			break;
    	}

    
    	for(int d278=89;d278<109;d278++){
    		data[278]=(byte)d278;
    		if(sha1_32(data)==1542642246)
    			break;
    	}

    
    	// Thirteen candidates, 96 through 108.
    	for(int d279=96;d279<109;d279++){
    		data[279]=(byte)d279;
    		if(sha1_32(data)==-553192517)
    			break;
    	}

    
    	for(int d280=-32;d280<-10;d280++){
    		data[280]=(byte)d280;
    		if(sha1_32(data)==170505885)
    			break;
    	}

    
    	for(int d281=1;d281<17;d281++){
    		data[281]=(byte)d281;
    		if(sha1_32(data)==568310322)
    			break;
    	}

    
    	// Sixteen candidates, -79 through -64.
    	for(int d282=-79;d282<-63;d282++){
    		data[282]=(byte)d282;
    		if(sha1_32(data)==-1926179056)
    			break;
    	}

    
    	for(int d283=-122;d283<-111;d283++){
    		data[283]=(byte)d283;
    		if(sha1_32(data)==447062469)
    			break;
    	}

    
    	for(int d284=-79;d284<-68;d284++){
    		data[284]=(byte)d284;
    		if(sha1_32(data)==-1962049161)
    			break;
    	}

    
    	// Seven candidates, 59 through 65, for byte 285.
    	for(int d285=59;d285<66;d285++){
    		data[285]=(byte)d285;
    		if(sha1_32(data)==-458516400)
    			break;
    	}

    
    	// Twenty-two candidates, -4 through 17; the zero candidate cannot match while byte 285
    	// holds its found value.
    	for(int d286=-4;d286<18;d286++){
    		data[286]=(byte)d286;
    		if(sha1_32(data)==1883759728)
    			break;
    	}

    
    	for(int d287=-97;d287<-73;d287++){
    		data[287]=(byte)d287;
    		if(sha1_32(data)==584632264)
    			break;
    	}

    
    	// Twenty-one candidates, -41 through -21.
    	for(int d288=-41;d288<-20;d288++){
    		data[288]=(byte)d288;
    		if(sha1_32(data)==1702857119)
    			break;
    	}

    
    	for(int d289=78;d289<94;d289++){
    		data[289]=(byte)d289;
    		if(sha1_32(data)==1584717276)
    			break;
    	}

    
    	for(int d290=29;d290<38;d290++){
    		data[290]=(byte)d290;
    		if(sha1_32(data)==-1660909768)
    			break;
    	}

    
    	// Twenty-one candidates, -31 through -11.
    	for(int d291=-31;d291<-10;d291++){
    		data[291]=(byte)d291;
    		if(sha1_32(data)==1746426432)
    			break;
    	}

    
    	for(int d292=82;d292<95;d292++){
    		data[292]=(byte)d292;
    		if(sha1_32(data)==1330657132)
    			break;
    	}

    
    	for(int d293=28;d293<42;d293++){
    		data[293]=(byte)d293;
    		if(sha1_32(data)==-1370081597)
    			break;
    	}

    
    	// Twenty-five candidates, 81 through 105.
    	for(int d294=81;d294<106;d294++){
    		data[294]=(byte)d294;
    		if(sha1_32(data)==-1720851153)
    			break;
    	}

    
    	for(int d295=-80;d295<-60;d295++){
    		data[295]=(byte)d295;
    		if(sha1_32(data)==1933908692)
    			break;
    	}

    
    	for(int d296=104;d296<122;d296++){
    		data[296]=(byte)d296;
    		if(sha1_32(data)==1788553113)
    			break;
    	}

    
    	// Twelve candidates, 59 through 70.
    	for(int d297=59;d297<71;d297++){
    		data[297]=(byte)d297;
    		if(sha1_32(data)==1902423222)
    			break;
    	}

    
    	for(int d298=-124;d298<-112;d298++){
    		data[298]=(byte)d298;
    		if(sha1_32(data)==1972869860)
    			break;
    	}

    
    	// Eighteen candidates, -14 through 3, including a zero that repeats the previous state and
    	// fails.
    	for(int d299=-14;d299<4;d299++){
    		data[299]=(byte)d299;
    		if(sha1_32(data)==-714946000)
    			break;
    	}

    
    	// Fourteen candidates, -113 through -100, for byte 300.
    	for(int d300=-113;d300<-99;d300++){
    		data[300]=(byte)d300;
    		if(sha1_32(data)==-1436418350)
    			break;
    	}

    
    	for(int d301=21;d301<43;d301++){
    		data[301]=(byte)d301;
    		if(sha1_32(data)==-1656360825)
    			break;
    	}

    
    	for(int d302=45;d302<52;d302++){
    		data[302]=(byte)d302;
    		if(sha1_32(data)==-1527988641)
    			break;
    	}

    
    	// Twenty-six candidates, -11 through 14; 0 among them is excluded by the same
    	// previous-state argument.
    	for(int d303=-11;d303<15;d303++){
    		data[303]=(byte)d303;
    		if(sha1_32(data)==-1689714673)
    			break;
    	}

    
    	for(int d304=70;d304<83;d304++){
    		data[304]=(byte)d304;
    		if(sha1_32(data)==948513748)
    			break;
    	}

    
    	for(int d305=-69;d305<-49;d305++){
    		data[305]=(byte)d305;
    		if(sha1_32(data)==-958624328)
    			break;
    	}

    
    	// Ten candidates, -128 through -119.
    	for(int d306=-128;d306<-118;d306++){
    		data[306]=(byte)d306;
    		if(sha1_32(data)==1462606080)
    			break;
    	}

    
    	// Four candidates, 117 through 120.
    	for(int d307=117;d307<121;d307++){
    		data[307]=(byte)d307;
    		if(sha1_32(data)==495936272)
    			break;
    	}

    
    	for(int d308=-74;d308<-68;d308++){
    		data[308]=(byte)d308;
    		if(sha1_32(data)==-655585874)
    			break;
    	}

    
    	// Twenty-three candidates, 11 through 33.
    	for(int d309=11;d309<34;d309++){
    		data[309]=(byte)d309;
    		if(sha1_32(data)==2104345750)
    			break;
    	}

    
    	for(int d310=43;d310<61;d310++){
    		data[310]=(byte)d310;
    		if(sha1_32(data)==-769400609)
    			break;
    	}

    
    	// Twenty-one candidates, -6 through 14, with 0 unable to match.
    	for(int d311=-6;d311<15;d311++){
    		data[311]=(byte)d311;
    		if(sha1_32(data)==2130370842)
    			break;
    	}

    
    	// Fourteen candidates, -38 through -25, for byte 312.
    	for(int d312=-38;d312<-24;d312++){
    		data[312]=(byte)d312;
    		if(sha1_32(data)==-801267626)
    			break;
    	}

    
    	for(int d313=-52;d313<-48;d313++){
    		data[313]=(byte)d313;
    		if(sha1_32(data)==1558736233)
    			break;
    	}

    
    	for(int d314=-94;d314<-76;d314++){
    		data[314]=(byte)d314;
    		if(sha1_32(data)==-512517078)
    			break;
    	}

    
    	// Twelve candidates, -62 through -51.
    	for(int d315=-62;d315<-50;d315++){
    		data[315]=(byte)d315;
    		if(sha1_32(data)==1035442190)
    			break;
    	}

    
    	for(int d316=-110;d316<-99;d316++){
    		data[316]=(byte)d316;
    		if(sha1_32(data)==1450537626)
    			break;
    	}

    
    	// Two candidates, 116 and 117.
    	for(int d317=116;d317<118;d317++){
    		data[317]=(byte)d317;
    		if(sha1_32(data)==1440599959)
    			break;
    	}

    
    	// Eighteen candidates, 66 through 83.
    	for(int d318=66;d318<84;d318++){
    		data[318]=(byte)d318;
    		if(sha1_32(data)==-1359038280)
    			break;
    	}

    
    	for(int d319=19;d319<39;d319++){
    		data[319]=(byte)d319;
    		if(sha1_32(data)==-63091523)
    			break;
    	}

    
    	for(int d320=3;d320<27;d320++){
    		data[320]=(byte)d320;
    		if(sha1_32(data)==-720078627)
    			break;
    	}

    
    	// Nineteen candidates, -49 through -31.
    	for(int d321=-49;d321<-30;d321++){
    		data[321]=(byte)d321;
    		if(sha1_32(data)==1588180904)
    			break;
    	}

    
    	for(int d322=-94;d322<-85;d322++){
    		data[322]=(byte)d322;
    		if(sha1_32(data)==2072542403)
    			break;
    	}

    
    	for(int d323=86;d323<101;d323++){
    		data[323]=(byte)d323;
    		if(sha1_32(data)==-236529076)
    			break;
    	}

    
    	// Sixteen candidates, -127 through -112.
    	for(int d324=-127;d324<-111;d324++){
    		data[324]=(byte)d324;
    		if(sha1_32(data)==-1620688674)
    			break;
    	}

    
    	for(int d325=112;d325<120;d325++){
    		data[325]=(byte)d325;
    		if(sha1_32(data)==827670645)
    			break;
    	}

    
    	for(int d326=-128;d326<-114;d326++){
    		data[326]=(byte)d326;
    		if(sha1_32(data)==-1634018521)
    			break;
    	}

    
    	// Twenty-four candidates, 32 through 55, for byte 327.
    	for(int d327=32;d327<56;d327++){
    		data[327]=(byte)d327;
    		if(sha1_32(data)==-482394929)
    			break;
    	}

    
    	for(int d328=2;d328<26;d328++){
    		data[328]=(byte)d328;
    		if(sha1_32(data)==205697044)
    			break;
    	}

    
    	for(int d329=-128;d329<-117;d329++){
    		data[329]=(byte)d329;
    		if(sha1_32(data)==-741995832)
    			break;
    	}

    
    	// Five candidates, -52 through -48.
    	for(int d330=-52;d330<-47;d330++){
    		data[330]=(byte)d330;
    		if(sha1_32(data)==1232914862)
    			break;
    	}

    
    	for(int d331=41;d331<53;d331++){
    		data[331]=(byte)d331;
    		if(sha1_32(data)==1590812194)
    			break;
    	}

    
    	for(int d332=-36;d332<-21;d332++){
    		data[332]=(byte)d332;
    		if(sha1_32(data)==-187709402)
    			break;
    	}

    
    	// Eleven candidates, -58 through -48.
    	for(int d333=-58;d333<-47;d333++){
    		data[333]=(byte)d333;
    		if(sha1_32(data)==2146018531)
    			break;
    	}

    
    	for(int d334=110;d334<123;d334++){
    		data[334]=(byte)d334;
    		if(sha1_32(data)==1835848196)
    			break;
    	}

    
    	for(int d335=63;d335<85;d335++){
    		data[335]=(byte)d335;
    		if(sha1_32(data)==1827815312)
    			break;
    	}

    
    	// Twenty-seven candidates, -124 through -98.
    	for(int d336=-124;d336<-97;d336++){
    		data[336]=(byte)d336;
    		if(sha1_32(data)==1630265190)
    			break;
    	}

    
    	for(int d337=-33;d337<-19;d337++){
    		data[337]=(byte)d337;
    		if(sha1_32(data)==-559162405)
    			break;
    	}

    
    	for(int d338=78;d338<93;d338++){
    		data[338]=(byte)d338;
    		if(sha1_32(data)==-1079995545)
    			break;
    	}

    
    	// Twenty candidates, -57 through -38.
    	for(int d339=-57;d339<-37;d339++){
    		data[339]=(byte)d339;
    		if(sha1_32(data)==-241135972)
    			break;
    	}

    
    	for(int d340=83;d340<89;d340++){
    		data[340]=(byte)d340;
    		if(sha1_32(data)==1774136199)
    			break;
    	}

    
    	for(int d341=12;d341<28;d341++){
    		data[341]=(byte)d341;
    		if(sha1_32(data)==1219859815)
    			break;
    	}

    
    	// Fifteen candidates, 3 through 17.
    	for(int d342=3;d342<18;d342++){
    		data[342]=(byte)d342;
    		if(sha1_32(data)==1390069335)
    			break;
    	}

    
    	for(int d343=44;d343<53;d343++){
    		data[343]=(byte)d343;
    		if(sha1_32(data)==1764249173)
    			break;
    	}

    
    	for(int d344=63;d344<84;d344++){
    		data[344]=(byte)d344;
    		if(sha1_32(data)==1884880322)
    			break;
    	}

    
    	// Thirteen candidates, 115 through 127, for byte 345.
    	for(int d345=115;d345<128;d345++){
    		data[345]=(byte)d345;
    		if(sha1_32(data)==963712031)
    			break;
    	}

    
    	for(int d346=-22;d346<-12;d346++){
    		data[346]=(byte)d346;
    		if(sha1_32(data)==-489378379)
    			break;
    	}

    
    	for(int d347=-128;d347<-105;d347++){
    		data[347]=(byte)d347;
    		if(sha1_32(data)==-1408407716)
    			break;
    	}

    
    	// Six candidates, -49 through -44.
    	for(int d348=-49;d348<-43;d348++){
    		data[348]=(byte)d348;
    		if(sha1_32(data)==2070425455)
    			break;
    	}

    
    	for(int d349=-89;d349<-76;d349++){
    		data[349]=(byte)d349;
    		if(sha1_32(data)==-57875745)
    			break;
    	}

    
    	for(int d350=-106;d350<-87;d350++){
    		data[350]=(byte)d350;
    		if(sha1_32(data)==348502708)
    			break;
    	}

    
    	// Ten candidates, 21 through 30.
    	for(int d351=21;d351<31;d351++){
    		data[351]=(byte)d351;
    		if(sha1_32(data)==1860367523)
    			break;
    	}

    
    	for(int d352=30;d352<46;d352++){
    		data[352]=(byte)d352;
    		if(sha1_32(data)==1234065447)
    			break;
    	}

    
    	for(int d353=-18;d353<-6;d353++){
    		data[353]=(byte)d353;
    		if(sha1_32(data)==121875096)
    			break;
    	}

    
    	// Twenty candidates, -35 through -16.
    	for(int d354=-35;d354<-15;d354++){
    		data[354]=(byte)d354;
    		if(sha1_32(data)==604899305)
    			break;
    	}

    
    	for(int d355=-123;d355<-112;d355++){
    		data[355]=(byte)d355;
    		if(sha1_32(data)==1505241425)
    			break;
    	}

    
    	// Sixteen candidates, -16 through -1; the bound keeps 0 out.
    	for(int d356=-16;d356<0;d356++){
    		data[356]=(byte)d356;
    		if(sha1_32(data)==-981671413)
    			break;
    	}

    
    	// Ten candidates, 118 through 127.
    	for(int d357=118;d357<128;d357++){
    		data[357]=(byte)d357;
    		if(sha1_32(data)==662154820)
    			break;
    	}

    
    	for(int d358=-64;d358<-43;d358++){
    		data[358]=(byte)d358;
    		if(sha1_32(data)==1646839707)
    			break;
    	}

    
    	for(int d359=1;d359<11;d359++){
    		data[359]=(byte)d359;
    		if(sha1_32(data)==-842375354)
    			break;
    	}

    
    	// Nine candidates, 119 through 127, for byte 360.
    	for(int d360=119;d360<128;d360++){
    		data[360]=(byte)d360;
    		if(sha1_32(data)==-550908158)
    			break;
    	}

    
    	for(int d361=79;d361<104;d361++){
    		data[361]=(byte)d361;
    		if(sha1_32(data)==109369360)
    			break;
    	}

    
    	for(int d362=15;d362<24;d362++){
    		data[362]=(byte)d362;
    		if(sha1_32(data)==-1731224388)
    			break;
    	}

    
    	// Thirteen candidates, -45 through -33.
    	for(int d363=-45;d363<-32;d363++){
    		data[363]=(byte)d363;
    		if(sha1_32(data)==1576968655)
    			break;
    	}

    
    	for(int d364=86;d364<109;d364++){
    		data[364]=(byte)d364;
    		if(sha1_32(data)==-1071513541)
    			break;
    	}

    
    	// Seventeen candidates, -16 through 0. The last, 0, restores byte 364's matched state and
    	// fails, yet if nothing earlier matched it is still the value the final pass leaves
    	// behind.
    	for(int d365=-16;d365<1;d365++){
    		data[365]=(byte)d365;
    		if(sha1_32(data)==-318687251)
    			break;
    	}

    
    	// Twenty-four candidates, 63 through 86.
    	for(int d366=63;d366<87;d366++){
    		data[366]=(byte)d366;
    		if(sha1_32(data)==685000828)
    			break;
    	}

    
    	for(int d367=100;d367<118;d367++){
    		data[367]=(byte)d367;
    		if(sha1_32(data)==-1239420994)
    			break;
    	}

    
    	for(int d368=49;d368<75;d368++){
    		data[368]=(byte)d368;
    		if(sha1_32(data)==400683769)
    			break;
    	}

    
    	// Twenty-five candidates, -9 through 15, with the zero candidate ruled out.
    	for(int d369=-9;d369<16;d369++){
    		data[369]=(byte)d369;
    		if(sha1_32(data)==1651412445)
    			break;
    	}

    
    	// Twenty-four candidates, -11 through 12; again 0 cannot satisfy a target different from
    	// byte 369's.
    	for(int d370=-11;d370<13;d370++){
    		data[370]=(byte)d370;
    		if(sha1_32(data)==305027925)
    			break;
    	}

    
    	for(int d371=-93;d371<-69;d371++){
    		data[371]=(byte)d371;
    		if(sha1_32(data)==1970146590)
    			break;
    	}

    
    	// Twenty-nine candidates, -65 through -37, for byte 372.
    	for(int d372=-65;d372<-36;d372++){
    		data[372]=(byte)d372;
    		if(sha1_32(data)==256831685)
    			break;
    	}

    
    	for(int d373=-63;d373<-39;d373++){
    		data[373]=(byte)d373;
    		if(sha1_32(data)==-228228088)
    			break;
    	}

    
    	for(int d374=30;d374<44;d374++){
    		data[374]=(byte)d374;
    		if(sha1_32(data)==1246539537)
    			break;
    	}

    
    	// Eighteen candidates, 33 through 50.
    	for(int d375=33;d375<51;d375++){
    		data[375]=(byte)d375;
    		if(sha1_32(data)==-1352683456)
    			break;
    	}

    
    	// Five candidates, -61 through -57.
    	for(int d376=-61;d376<-56;d376++){
    		data[376]=(byte)d376;
    		if(sha1_32(data)==110685220)
    			break;
    	}

    
    	for(int d377=42;d377<67;d377++){
    		data[377]=(byte)d377;
    		if(sha1_32(data)==349840337)
    			break;
    	}

    
    	// Thirteen candidates, 59 through 71.
    	for(int d378=59;d378<72;d378++){
    		data[378]=(byte)d378;
    		if(sha1_32(data)==1039795299)
    			break;
    	}

    
    	for(int d379=67;d379<85;d379++){
    		data[379]=(byte)d379;
    		if(sha1_32(data)==1071840288)
    			break;
    	}

    
    	for(int d380=93;d380<120;d380++){
    		data[380]=(byte)d380;
    		if(sha1_32(data)==-78778305)
    			break;
    	}

    
    	// Sixteen candidates, 81 through 96.
    	for(int d381=81;d381<97;d381++){
    		data[381]=(byte)d381;
    		if(sha1_32(data)==514273472)
    			break;
    	}

    
    	for(int d382=53;d382<81;d382++){
    		data[382]=(byte)d382;
    		if(sha1_32(data)==515027563)
    			break;
    	}

    
    	// Twenty-eight candidates, 99 through 126; the bound 127 excludes the byte maximum here.
    	for(int d383=99;d383<127;d383++){
    		data[383]=(byte)d383;
    		if(sha1_32(data)==-2081696813)
    			break;
    	}

    
    	// Thirteen candidates, 14 through 26, for byte 384.
    	for(int d384=14;d384<27;d384++){
    		data[384]=(byte)d384;
    		if(sha1_32(data)==1938697194)
    			break;
    	}

    
    	for(int d385=110;d385<118;d385++){
    		data[385]=(byte)d385;
    		if(sha1_32(data)==530693165)
    			break;
    	}

    
    	for(int d386=71;d386<92;d386++){
    		data[386]=(byte)d386;
    		if(sha1_32(data)==480181803)
    			break;
    	}

    
    	// Twenty-seven candidates, 101 through 127.
    	for(int d387=101;d387<128;d387++){
    		data[387]=(byte)d387;
    		if(sha1_32(data)==-111134048)
    			break;
    	}

    
    	for(int d388=98;d388<124;d388++){
    		data[388]=(byte)d388;
    		if(sha1_32(data)==2094854704)
    			break;
    	}

    
    	// Seventeen candidates, -5 through 11; 0 reproduces byte 388's matched buffer and fails.
    	for(int d389=-5;d389<12;d389++){
    		data[389]=(byte)d389;
    		if(sha1_32(data)==-1589210890)
    			break;
    	}

    
    	// Fifteen candidates, -61 through -47.
    	for(int d390=-61;d390<-46;d390++){
    		data[390]=(byte)d390;
    		if(sha1_32(data)==-1711855180)
    			break;
    	}

    
    	for(int d391=24;d391<41;d391++){
    		data[391]=(byte)d391;
    		if(sha1_32(data)==-959551743)
    			break;
    	}

    
    	for(int d392=-93;d392<-82;d392++){
    		data[392]=(byte)d392;
    		if(sha1_32(data)==-929161129)
    			break;
    	}

    
    	// Twelve candidates, 63 through 74.
    	for(int d393=63;d393<75;d393++){
    		data[393]=(byte)d393;
    		if(sha1_32(data)==-1371607843)
    			break;
    	}

    
    	for(int d394=27;d394<48;d394++){
    		data[394]=(byte)d394;
    		if(sha1_32(data)==-1437257701)
    			break;
    	}

    
    	for(int d395=20;d395<34;d395++){
    		data[395]=(byte)d395;
    		if(sha1_32(data)==-1026034809)
    			break;
    	}

    
    	// Twenty candidates, -106 through -87, for byte 396.
    	for(int d396=-106;d396<-86;d396++){
    		data[396]=(byte)d396;
    		if(sha1_32(data)==624492082)
    			break;
    	}

    
    	for(int d397=-118;d397<-102;d397++){
    		data[397]=(byte)d397;
    		if(sha1_32(data)==-495465429)
    			break;
    	}

    
    	for(int d398=-111;d398<-105;d398++){
    		data[398]=(byte)d398;
    		if(sha1_32(data)==2124383357)
    			break;
    	}

    
    	// Nine candidates, -58 through -50.
    	for(int d399=-58;d399<-49;d399++){
    		data[399]=(byte)d399;
    		if(sha1_32(data)==1650600725)
    			break;
    	}

    
    	for(int d400=23;d400<33;d400++){
    		data[400]=(byte)d400;
    		if(sha1_32(data)==1271297286)
    			break;
    	}

    
    	for(int d401=-73;d401<-58;d401++){
    		data[401]=(byte)d401;
    		if(sha1_32(data)==-539973564)
    			break;
    	}

    
    	// Thirteen candidates, -117 through -105.
    	for(int d402=-117;d402<-104;d402++){
    		data[402]=(byte)d402;
    		if(sha1_32(data)==360493265)
    			break;
    	}

    
    	// Eighteen candidates, -128 through -111.
    	for(int d403=-128;d403<-110;d403++){
    		data[403]=(byte)d403;
    		if(sha1_32(data)==83291750)
    			break;
    	}

    
    	for(int d404=3;d404<32;d404++){
    		data[404]=(byte)d404;
    		if(sha1_32(data)==-159802000)
    			break;
    	}

    
    	// Fourteen candidates, -117 through -104.
    	for(int d405=-117;d405<-103;d405++){
    		data[405]=(byte)d405;
    		if(sha1_32(data)==605696732)
    			break;
    	}

    
    	// Three candidates, -46, -45 and -44.
    	for(int d406=-46;d406<-43;d406++){
    		data[406]=(byte)d406;
    		if(sha1_32(data)==930525805)
    			break;
    	}

    
    	for(int d407=8;d407<32;d407++){
    		data[407]=(byte)d407;
    		if(sha1_32(data)==50219013)
    			break;
    	}

    
    	// Nineteen candidates, 79 through 97, for byte 408.
    	for(int d408=79;d408<98;d408++){
    		data[408]=(byte)d408;
    		if(sha1_32(data)==-1127299243)
    			break;
    	}

    
    	for(int d409=-69;d409<-42;d409++){
    		data[409]=(byte)d409;
    		if(sha1_32(data)==-822326620)
    			break;
    	}

    
    	for(int d410=114;d410<128;d410++){
    		data[410]=(byte)d410;
    		if(sha1_32(data)==-1994186697)
    			break;
    	}

    
    	// Twenty-two candidates, -20 through 1; the zero candidate cannot meet this target while
    	// byte 410 holds its matched value.
    	for(int d411=-20;d411<2;d411++){
    		data[411]=(byte)d411;
    		if(sha1_32(data)==-851110506)
    			break;
    	}

    
    	for(int d412=11;d412<18;d412++){
    		data[412]=(byte)d412;
    		if(sha1_32(data)==-503742459)
    			break;
    	}

    
    	// Five candidates, -128 through -124.
    	for(int d413=-128;d413<-123;d413++){
    		data[413]=(byte)d413;
    		if(sha1_32(data)==-415569172)
    			break;
    	}

    
    	// Twenty candidates, -41 through -22.
    	for(int d414=-41;d414<-21;d414++){
    		data[414]=(byte)d414;
    		if(sha1_32(data)==1145853676)
    			break;
    	}

    
    	for(int d415=-93;d415<-81;d415++){
    		data[415]=(byte)d415;
    		if(sha1_32(data)==629800234)
    			break;
    	}

    
    	for(int d416=38;d416<51;d416++){
    		data[416]=(byte)d416;
    		if(sha1_32(data)==-1174268392)
    			break;
    	}

    
    	// Sixteen candidates, -92 through -77.
    	for(int d417=-92;d417<-76;d417++){
    		data[417]=(byte)d417;
    		if(sha1_32(data)==-571027300)
    			break;
    	}

    
    	for(int d418=35;d418<49;d418++){
    		data[418]=(byte)d418;
    		if(sha1_32(data)==352026530)
    			break;
    	}

    
    	for(int d419=-95;d419<-68;d419++){
    		data[419]=(byte)d419;
    		if(sha1_32(data)==661415236)
    			break;
    	}

    
    	// Ten candidates, 116 through 125, for byte 420.
    	for(int d420=116;d420<126;d420++){
    		data[420]=(byte)d420;
    		if(sha1_32(data)==1096941545)
    			break;
    	}

    
    	for(int d421=-125;d421<-119;d421++){
    		data[421]=(byte)d421;
    		if(sha1_32(data)==-1706568700)
    			break;
    	}

    
    	for(int d422=43;d422<63;d422++){
    		data[422]=(byte)d422;
    		if(sha1_32(data)==896205816)
    			break;
    	}

    
    	// Twenty candidates, -103 through -84.
    	for(int d423=-103;d423<-83;d423++){
    		data[423]=(byte)d423;
    		if(sha1_32(data)==1247602031)
    			break;
    	}

    
    	for(int d424=-39;d424<-32;d424++){
    		data[424]=(byte)d424;
    		if(sha1_32(data)==-1267379103)
    			break;
    	}

    
    	for(int d425=-41;d425<-28;d425++){
    		data[425]=(byte)d425;
    		if(sha1_32(data)==229111880)
    			break;
    	}

    
    	// Nineteen candidates, -128 through -110.
    	for(int d426=-128;d426<-109;d426++){
    		data[426]=(byte)d426;
    		if(sha1_32(data)==1159554053)
    			break;
    	}

    
    	for(int d427=35;d427<57;d427++){
    		data[427]=(byte)d427;
    		if(sha1_32(data)==537967428)
    			break;
    	}

    
    	// Nineteen candidates, -12 through 6, with 0 excluded by the previous-state argument.
    	for(int d428=-12;d428<7;d428++){
    		data[428]=(byte)d428;
    		if(sha1_32(data)==-902029422)
    			break;
    	}

    
    	// Twenty-seven candidates, -124 through -98.
    	for(int d429=-124;d429<-97;d429++){
    		data[429]=(byte)d429;
    		if(sha1_32(data)==1862775001)
    			break;
    	}

    
    	// Twenty-eight candidates, -15 through 12; 0 again cannot match.
    	for(int d430=-15;d430<13;d430++){
    		data[430]=(byte)d430;
    		if(sha1_32(data)==-1099207309)
    			break;
    	}

    
    	for(int d431=69;d431<93;d431++){
    		data[431]=(byte)d431;
    		if(sha1_32(data)==-461493411)
    			break;
    	}

    
    	// Twenty-seven candidates, 38 through 64, for byte 432.
    	for(int d432=38;d432<65;d432++){
    		data[432]=(byte)d432;
    		if(sha1_32(data)==-639006351)
    			break;
    	}

    
    	// Four candidates, -49 through -46.
    	for(int d433=-49;d433<-45;d433++){
    		data[433]=(byte)d433;
    		if(sha1_32(data)==2046212521)
    			break;
    	}

    
    	for(int d434=16;d434<30;d434++){
    		data[434]=(byte)d434;
    		if(sha1_32(data)==-619887286)
    			break;
    	}

    
    	// Fourteen candidates, 61 through 74.
    	for(int d435=61;d435<75;d435++){
    		data[435]=(byte)d435;
    		if(sha1_32(data)==-585333422)
    			break;
    	}

    
    	for(int d436=108;d436<118;d436++){
    		data[436]=(byte)d436;
    		if(sha1_32(data)==-1284138513)
    			break;
    	}

    
    	for(int d437=107;d437<128;d437++){
    		data[437]=(byte)d437;
    		if(sha1_32(data)==-389389225)
    			break;
    	}

    
    	// Twenty-one candidates, 50 through 70.
    	for(int d438=50;d438<71;d438++){
    		data[438]=(byte)d438;
    		if(sha1_32(data)==2119090655)
    			break;
    	}

    
    	for(int d439=-54;d439<-34;d439++){
    		data[439]=(byte)d439;
    		if(sha1_32(data)==-1865046101)
    			break;
    	}

    
    	for(int d440=33;d440<53;d440++){
    		data[440]=(byte)d440;
    		if(sha1_32(data)==-880487319)
    			break;
    	}

    
    	// Eighteen candidates, -101 through -84.
    	for(int d441=-101;d441<-83;d441++){
    		data[441]=(byte)d441;
    		if(sha1_32(data)==-1342849408)
    			break;
    	}

    
    	for(int d442=-118;d442<-96;d442++){
    		data[442]=(byte)d442;
    		if(sha1_32(data)==-1337495275)
    			break;
    	}

    
    	for(int d443=68;d443<80;d443++){
    		data[443]=(byte)d443;
    		if(sha1_32(data)==-334574331)
    			break;
    	}

    
    	// Sixteen candidates, -87 through -72, for byte 444.
    	for(int d444=-87;d444<-71;d444++){
    		data[444]=(byte)d444;
    		if(sha1_32(data)==-1651933465)
    			break;
    	}

    
    	for(int d445=59;d445<75;d445++){
    		data[445]=(byte)d445;
    		if(sha1_32(data)==-7611289)
    			break;
    	}

    
    	for(int d446=-25;d446<-11;d446++){
    		data[446]=(byte)d446;
    		if(sha1_32(data)==3540120)
    			break;
    	}

    
    	// Twenty-one candidates, 46 through 66.
    	for(int d447=46;d447<67;d447++){
    		data[447]=(byte)d447;
    		if(sha1_32(data)==-1432971575)
    			break;
    	}

    
    	for(int d448=-33;d448<-17;d448++){
    		data[448]=(byte)d448;
    		if(sha1_32(data)==-1430728488)
    			break;
    	}

    
    	// Twenty candidates, -6 through 13; the zero value repeats byte 448's matched state and
    	// fails.
    	for(int d449=-6;d449<14;d449++){
    		data[449]=(byte)d449;
    		if(sha1_32(data)==-555450812)
    			break;
    	}

    
    	// Twenty candidates, 4 through 23.
    	for(int d450=4;d450<24;d450++){
    		data[450]=(byte)d450;
    		if(sha1_32(data)==-233029212)
    			break;
    	}

    
    	for(int d451=97;d451<125;d451++){
    		data[451]=(byte)d451;
    		if(sha1_32(data)==1145860880)
    			break;
    	}

    
    	for(int d452=-81;d452<-72;d452++){
    		data[452]=(byte)d452;
    		if(sha1_32(data)==856012600)
    			break;
    	}

    
    	// Twenty candidates, 72 through 91.
    	for(int d453=72;d453<92;d453++){
    		data[453]=(byte)d453;
    		if(sha1_32(data)==-1595277518)
    			break;
    	}

    
    	for(int d454=-86;d454<-71;d454++){
    		data[454]=(byte)d454;
    		if(sha1_32(data)==1928191481)
    			break;
    	}

    
    	for(int d455=-108;d455<-95;d455++){
    		data[455]=(byte)d455;
    		if(sha1_32(data)==1085027417)
    			break;
    	}

    
    	// Eleven candidates, -24 through -14, for byte 456.
    	for(int d456=-24;d456<-13;d456++){
    		data[456]=(byte)d456;
    		if(sha1_32(data)==-486552918)
    			break;
    	}

    
    	for(int d457=-25;d457<-7;d457++){
    		data[457]=(byte)d457;
    		if(sha1_32(data)==-1102629203)
    			break;
    	}

    
    	for(int d458=21;d458<37;d458++){
    		data[458]=(byte)d458;
    		if(sha1_32(data)==855424895)
    			break;
    	}

    
    	// Twenty candidates, -8 through 11, with 0 ruled out.
    	for(int d459=-8;d459<12;d459++){
    		data[459]=(byte)d459;
    		if(sha1_32(data)==-1006423003)
    			break;
    	}

    
    	for(int d460=-75;d460<-52;d460++){
    		data[460]=(byte)d460;
    		if(sha1_32(data)==1564599749)
    			break;
    	}

    
    	// Thirty candidates, -30 through -1; zero lies outside the bound.
    	for(int d461=-30;d461<0;d461++){
    		data[461]=(byte)d461;
    		if(sha1_32(data)==-130658371)
    			break;
    	}

    
    	// Sixteen candidates, 92 through 107.
    	for(int d462=92;d462<108;d462++){
    		data[462]=(byte)d462;
    		if(sha1_32(data)==233670629)
    			break;
    	}

    
    	for(int d463=82;d463<107;d463++){
    		data[463]=(byte)d463;
    		if(sha1_32(data)==-2146643342)
    			break;
    	}

    
    	for(int d464=-59;d464<-38;d464++){
    		data[464]=(byte)d464;
    		if(sha1_32(data)==225923061)
    			break;
    	}

    
    	// Ten candidates, -84 through -75.
    	for(int d465=-84;d465<-74;d465++){
    		data[465]=(byte)d465;
    		if(sha1_32(data)==1805657090)
    			break;
    	}

    
    	for(int d466=-126;d466<-111;d466++){
    		data[466]=(byte)d466;
    		if(sha1_32(data)==-1171512952)
    			break;
    	}

    
    	for(int d467=-84;d467<-65;d467++){
    		data[467]=(byte)d467;
    		if(sha1_32(data)==-184982162)
    			break;
    	}

    
    	// Twenty-three candidates, 85 through 107, for byte 468.
    	for(int d468=85;d468<108;d468++){
    		data[468]=(byte)d468;
    		if(sha1_32(data)==236819081)
    			break;
    	}

    
    	for(int d469=-34;d469<-19;d469++){
    		data[469]=(byte)d469;
    		if(sha1_32(data)==48089162)
    			break;
    	}

    
    	for(int d470=87;d470<109;d470++){
    		data[470]=(byte)d470;
    		if(sha1_32(data)==-320506070)
    			break;
    	}

    
    	// Ten candidates, -19 through -10.
    	for(int d471=-19;d471<-9;d471++){
    		data[471]=(byte)d471;
    		if(sha1_32(data)==769448869)
    			break;
    	}

    
    	for(int d472=-77;d472<-64;d472++){
    		data[472]=(byte)d472;
    		if(sha1_32(data)==1612976632)
    			break;
    	}

    
    	// Seven candidates, -3 through 3; the fourth, 0, restores byte 472's matched buffer and
    	// fails.
    	for(int d473=-3;d473<4;d473++){
    		data[473]=(byte)d473;
    		if(sha1_32(data)==-46125701)
    			break;
    	}

    
    	// Twenty candidates, -71 through -52.
    	for(int d474=-71;d474<-51;d474++){
    		data[474]=(byte)d474;
    		if(sha1_32(data)==-144911456)
    			break;
    	}

    
    	for(int d475=24;d475<32;d475++){
    		data[475]=(byte)d475;
    		if(sha1_32(data)==-1364178212)
    			break;
    	}

    
    	for(int d476=109;d476<123;d476++){
    		data[476]=(byte)d476;
    		if(sha1_32(data)==-212103076)
    			break;
    	}

    
    	// Fourteen candidates, -113 through -100.
    	for(int d477=-113;d477<-99;d477++){
    		data[477]=(byte)d477;
    		if(sha1_32(data)==-399345900)
    			break;
    	}

    
    	for(int d478=-72;d478<-49;d478++){
    		data[478]=(byte)d478;
    		if(sha1_32(data)==904702049)
    			break;
    	}

    
    	for(int d479=94;d479<114;d479++){
    		data[479]=(byte)d479;
    		if(sha1_32(data)==904372085)
    			break;
    	}

    
    	// Sixteen candidates, 22 through 37, for byte 480.
    	for(int d480=22;d480<38;d480++){
    		data[480]=(byte)d480;
    		if(sha1_32(data)==521987233)
    			break;
    	}

    
    	for(int d481=81;d481<102;d481++){
    		data[481]=(byte)d481;
    		if(sha1_32(data)==709337136)
    			break;
    	}

    
    	for(int d482=-86;d482<-70;d482++){
    		data[482]=(byte)d482;
    		if(sha1_32(data)==-419759174)
    			break;
    	}

    
    	// Twenty-four candidates, -83 through -60.
    	for(int d483=-83;d483<-59;d483++){
    		data[483]=(byte)d483;
    		if(sha1_32(data)==1819302626)
    			break;
    	}

    
    	for(int d484=25;d484<42;d484++){
    		data[484]=(byte)d484;
    		if(sha1_32(data)==-1684738809)
    			break;
    	}

    
    	for(int d485=-55;d485<-43;d485++){
    		data[485]=(byte)d485;
    		if(sha1_32(data)==1028976333)
    			break;
    	}

    
    	// Fifteen candidates, -45 through -31.
    	for(int d486=-45;d486<-30;d486++){
    		data[486]=(byte)d486;
    		if(sha1_32(data)==-1685885749)
    			break;
    	}

    
    	// Thirty-one candidates, 72 through 102, among the widest ranges.
    	for(int d487=72;d487<103;d487++){
    		data[487]=(byte)d487;
    		if(sha1_32(data)==607524481)
    			break;
    	}

    
    	for(int d488=-66;d488<-47;d488++){
    		data[488]=(byte)d488;
    		if(sha1_32(data)==-2021867316)
    			break;
    	}

    
    	// Seventeen candidates, -12 through 4, with the zero candidate unable to match.
    	for(int d489=-12;d489<5;d489++){
    		data[489]=(byte)d489;
    		if(sha1_32(data)==827325357)
    			break;
    	}

    
    	for(int d490=7;d490<16;d490++){
    		data[490]=(byte)d490;
    		if(sha1_32(data)==132219742)
    			break;
    	}

    
    	for(int d491=84;d491<99;d491++){
    		data[491]=(byte)d491;
    		if(sha1_32(data)==-850213366)
    			break;
    	}

    
    	// Nineteen candidates, -108 through -90, for byte 492.
    	for(int d492=-108;d492<-89;d492++){
    		data[492]=(byte)d492;
    		if(sha1_32(data)==6449386)
    			break;
    	}

    
    	for(int d493=-86;d493<-75;d493++){
    		data[493]=(byte)d493;
    		if(sha1_32(data)==-1208754163)
    			break;
    	}

    
    	for(int d494=-49;d494<-35;d494++){
    		data[494]=(byte)d494;
    		if(sha1_32(data)==-1120343817)
    			break;
    	}

    
    	// Sixteen candidates, -128 through -113.
    	for(int d495=-128;d495<-112;d495++){
    		data[495]=(byte)d495;
    		if(sha1_32(data)==-2116217846)
    			break;
    	}

    
    	for(int d496=35;d496<54;d496++){
    		data[496]=(byte)d496;
    		if(sha1_32(data)==986795711)
    			break;
    	}

    
    	for(int d497=34;d497<52;d497++){
    		data[497]=(byte)d497;
    		if(sha1_32(data)==478811671)
    			break;
    	}

    
    	// Four candidates, 103 through 106.
    	for(int d498=103;d498<107;d498++){
    		data[498]=(byte)d498;
    		if(sha1_32(data)==-138612078)
    			break;
    	}

    
    	for(int d499=69;d499<86;d499++){
    		data[499]=(byte)d499;
    		if(sha1_32(data)==627926569)
    			break;
    	}

    
    	for(int d500=-30;d500<-22;d500++){
    		data[500]=(byte)d500;
    		if(sha1_32(data)==-1889668402)
    			break;
    	}

    
    	// Eleven candidates, -58 through -48.
    	for(int d501=-58;d501<-47;d501++){
    		data[501]=(byte)d501;
    		if(sha1_32(data)==393595041)
    			break;
    	}

    
    	// Thirty-one candidates, -61 through -31.
    	for(int d502=-61;d502<-30;d502++){
    		data[502]=(byte)d502;
    		if(sha1_32(data)==494901806)
    			break;
    	}

    
    	for(int d503=111;d503<128;d503++){
    		data[503]=(byte)d503;
    		if(sha1_32(data)==232592771)
    			break;
    	}

    
    	// Nineteen candidates, 41 through 59, for byte 504.
    	for(int d504=41;d504<60;d504++){
    		data[504]=(byte)d504;
    		if(sha1_32(data)==-726803345)
    			break;
    	}

    
    	for(int d505=18;d505<28;d505++){
    		data[505]=(byte)d505;
    		if(sha1_32(data)==1077114735)
    			break;
    	}

    
    	for(int d506=-20;d506<-7;d506++){
    		data[506]=(byte)d506;
    		if(sha1_32(data)==1497838941)
    			break;
    	}

    
    	// Five candidates, 34 through 38.
    	for(int d507=34;d507<39;d507++){
    		data[507]=(byte)d507;
    		if(sha1_32(data)==-599590980)
    			break;
    	}

    
    	for(int d508=-79;d508<-72;d508++){
    		data[508]=(byte)d508;
    		if(sha1_32(data)==1457961130)
    			break;
    	}

    
    	for(int d509=-68;d509<-51;d509++){
    		data[509]=(byte)d509;
    		if(sha1_32(data)==1559095304)
    			break;
    	}

    
    	// Twenty-two candidates, 23 through 44.
    	for(int d510=23;d510<45;d510++){
    		data[510]=(byte)d510;
    		if(sha1_32(data)==-918787169)
    			break;
    	}

    
    	for(int d511=-18;d511<-4;d511++){
    		data[511]=(byte)d511;
    		if(sha1_32(data)==141285797)
    			break;
    	}

    
    	for(int d512=-74;d512<-52;d512++){
    		data[512]=(byte)d512;
    		if(sha1_32(data)==2139038454)
    			break;
    	}

    
    	// Eighteen candidates, 86 through 103.
    	for(int d513=86;d513<104;d513++){
    		data[513]=(byte)d513;
    		if(sha1_32(data)==1323934048)
    			break;
    	}

    
    	for(int d514=-38;d514<-17;d514++){
    		data[514]=(byte)d514;
    		if(sha1_32(data)==-602286830)
    			break;
    	}

    
    	for(int d515=109;d515<128;d515++){
    		data[515]=(byte)d515;
    		if(sha1_32(data)==-725716787)
    			break;
    	}

    
    	// Eighteen candidates, 13 through 30.
    	for(int d516=13;d516<31;d516++){
    		data[516]=(byte)d516;
    		if(sha1_32(data)==-1262635452)
    			break;
    	}

    
    	for(int d517=78;d517<91;d517++){
    		data[517]=(byte)d517;
    		if(sha1_32(data)==-633281187)
    			break;
    	}

    
    	// Thirteen candidates, 16 through 28, matched against a target that the next loop reuses.
    	for(int d518=16;d518<29;d518++){
    		data[518]=(byte)d518;
    		if(sha1_32(data)==-622231575)
    			break;
    	}

    
    	// Byte 519 reuses the target of byte 518. Setting this byte to 0 rebuilds the buffer that
    	// met that target, and 0 lies inside -3..14.
    	for(int d519=-3;d519<15;d519++){
    		data[519]=(byte)d519;
    		// Because the target repeats, the check passes once the byte returns to zero, unless
    		// an earlier negative candidate happens to give the same prefix.
    		if(sha1_32(data)==-622231575)
    			break;
    	}

    
    	for(int d520=111;d520<127;d520++){
    		data[520]=(byte)d520;
    		if(sha1_32(data)==2129349460)
    			break;
    	}

    
    	for(int d521=94;d521<115;d521++){
    		data[521]=(byte)d521;
    		if(sha1_32(data)==659531418)
    			break;
    	}

    
    	// Seven candidates, -128 through -122, for byte 522.
    	for(int d522=-128;d522<-121;d522++){
    		data[522]=(byte)d522;
    		if(sha1_32(data)==1455472287)
    			break;
    	}

    
    	for(int d523=65;d523<85;d523++){
    		data[523]=(byte)d523;
    		if(sha1_32(data)==-683074430)
    			break;
    	}

    
    	for(int d524=87;d524<97;d524++){
    		data[524]=(byte)d524;
    		if(sha1_32(data)==2081139284)
    			break;
    	}

    
    	// Sixteen candidates, 28 through 43.
    	for(int d525=28;d525<44;d525++){
    		data[525]=(byte)d525;
    		if(sha1_32(data)==1546240883)
    			break;
    	}

    
    	for(int d526=93;d526<100;d526++){
    		data[526]=(byte)d526;
    		if(sha1_32(data)==-1039069667)
    			break;
    	}

    
    	// Two candidates, -92 and -91.
    	for(int d527=-92;d527<-90;d527++){
    		data[527]=(byte)d527;
    		if(sha1_32(data)==394341543)
    			break;
    	}

    
    	// Five candidates, -16 through -12.
    	for(int d528=-16;d528<-11;d528++){
    		data[528]=(byte)d528;
    		if(sha1_32(data)==735040734)
    			break;
    	}

    
    	for(int d529=70;d529<84;d529++){
    		data[529]=(byte)d529;
    		if(sha1_32(data)==-1743523843)
    			break;
    	}

    
    	for(int d530=-46;d530<-36;d530++){
    		data[530]=(byte)d530;
    		if(sha1_32(data)==2105416753)
    			break;
    	}

    
    	// Twenty-seven candidates, -4 through 22; 0 among them cannot match the new target.
    	for(int d531=-4;d531<23;d531++){
    		data[531]=(byte)d531;
    		if(sha1_32(data)==-1098253078)
    			break;
    	}

    
    	for(int d532=38;d532<48;d532++){
    		data[532]=(byte)d532;
    		if(sha1_32(data)==-1915082744)
    			break;
    	}

    
    	for(int d533=97;d533<119;d533++){
    		data[533]=(byte)d533;
    		if(sha1_32(data)==82431315)
    			break;
    	}

    
    	// Eleven candidates, -127 through -117, for byte 534.
    	for(int d534=-127;d534<-116;d534++){
    		data[534]=(byte)d534;
    		if(sha1_32(data)==1579664318)
    			break;
    	}

    
    	for(int d535=-44;d535<-28;d535++){
    		data[535]=(byte)d535;
    		if(sha1_32(data)==1733726763)
    			break;
    	}

    
    	for(int d536=-114;d536<-94;d536++){
    		data[536]=(byte)d536;
    		if(sha1_32(data)==1779064657)
    			break;
    	}

    
    	// Twenty-three candidates, -67 through -45.
    	for(int d537=-67;d537<-44;d537++){
    		data[537]=(byte)d537;
    		if(sha1_32(data)==-1295534439)
    			break;
    	}

    
    	for(int d538=90;d538<118;d538++){
    		data[538]=(byte)d538;
    		if(sha1_32(data)==470446847)
    			break;
    	}

    
    	for(int d539=-103;d539<-82;d539++){
    		data[539]=(byte)d539;
    		if(sha1_32(data)==-477053293)
    			break;
    	}

    
    	// Twenty candidates, -18 through 1, with the zero candidate excluded.
    	for(int d540=-18;d540<2;d540++){
    		data[540]=(byte)d540;
    		if(sha1_32(data)==-1555140261)
    			break;
    	}

    
    	// Fourteen candidates, -11 through 2; 0 fails for the same reason as in the loop above.
    	for(int d541=-11;d541<3;d541++){
    		data[541]=(byte)d541;
    		if(sha1_32(data)==1665251956)
    			break;
    	}

    
    	for(int d542=10;d542<15;d542++){
    		data[542]=(byte)d542;
    		if(sha1_32(data)==83586507)
    			break;
    	}

    
    	// Six candidates, 59 through 64.
    	for(int d543=59;d543<65;d543++){
    		data[543]=(byte)d543;
    		if(sha1_32(data)==-1052486658)
    			break;
    	}

    
    	for(int d544=9;d544<25;d544++){
    		data[544]=(byte)d544;
    		if(sha1_32(data)==1545770416)
    			break;
    	}

    
    	// Thirty candidates, 84 through 113, for byte 545.
    	for(int d545=84;d545<114;d545++){
    		data[545]=(byte)d545;
    		if(sha1_32(data)==372169400)
    			break;
    	}

    
    	// Twenty-seven candidates, 54 through 80.
    	for(int d546=54;d546<81;d546++){
    		data[546]=(byte)d546;
    		if(sha1_32(data)==-1959052694)
    			break;
    	}

    
    	for(int d547=41;d547<61;d547++){
    		data[547]=(byte)d547;
    		if(sha1_32(data)==-920267743)
    			break;
    	}

    
    	for(int d548=-122;d548<-108;d548++){
    		data[548]=(byte)d548;
    		if(sha1_32(data)==-1259244289)
    			break;
    	}

    
    	// Two candidates, -128 and -127, the two lowest byte values.
    	for(int d549=-128;d549<-126;d549++){
    		data[549]=(byte)d549;
    		if(sha1_32(data)==2063078118)
    			break;
    	}

    
    	for(int d550=-128;d550<-108;d550++){
    		data[550]=(byte)d550;
    		if(sha1_32(data)==666818473)
    			break;
    	}

    
    	for(int d551=77;d551<89;d551++){
    		data[551]=(byte)d551;
    		if(sha1_32(data)==456376216)
    			break;
    	}

    
    	// Eleven candidates, -43 through -33.
    	for(int d552=-43;d552<-32;d552++){
    		data[552]=(byte)d552;
    		if(sha1_32(data)==779187988)
    			break;
    	}

    
    	for(int d553=-65;d553<-61;d553++){
    		data[553]=(byte)d553;
    		if(sha1_32(data)==-1083618644)
    			break;
    	}

    
    	for(int d554=-48;d554<-33;d554++){
    		data[554]=(byte)d554;
    		if(sha1_32(data)==766334709)
    			break;
    	}

    
    	// Thirty-one candidates, -54 through -24.
    	for(int d555=-54;d555<-23;d555++){
    		data[555]=(byte)d555;
    		if(sha1_32(data)==259821624)
    			break;
    	}

    
    	for(int d556=-88;d556<-77;d556++){
    		data[556]=(byte)d556;
    		if(sha1_32(data)==-255902463)
    			break;
    	}

    
    	// Seventeen candidates, -12 through 4; the zero value restores byte 556's matched state
    	// and fails.
    	for(int d557=-12;d557<5;d557++){
    		data[557]=(byte)d557;
    		if(sha1_32(data)==1225901933)
    			break;
    	}

    
    	// Twenty-one candidates, 35 through 55, for byte 558.
    	for(int d558=35;d558<56;d558++){
    		data[558]=(byte)d558;
    		if(sha1_32(data)==-224178104)
    			break;
    	}

    
    	for(int d559=-88;d559<-70;d559++){
    		data[559]=(byte)d559;
    		if(sha1_32(data)==-1667755884)
    			break;
    	}

    
    	for(int d560=41;d560<66;d560++){
    		data[560]=(byte)d560;
    		if(sha1_32(data)==861038983)
    			break;
    	}

    
    	// Twenty-eight candidates, -44 through -17.
    	for(int d561=-44;d561<-16;d561++){
    		data[561]=(byte)d561;
    		if(sha1_32(data)==1210271476)
    			break;
    	}

    
    	for(int d562=101;d562<116;d562++){
    		data[562]=(byte)d562;
    		if(sha1_32(data)==5918913)
    			break;
    	}

    
    	for(int d563=83;d563<91;d563++){
    		data[563]=(byte)d563;
    		if(sha1_32(data)==1274019484)
    			break;
    	}

    
    	// Fifteen candidates, -41 through -27.
    	for(int d564=-41;d564<-26;d564++){
    		data[564]=(byte)d564;
    		if(sha1_32(data)==1703711658)
    			break;
    	}

    
    	for(int d565=-128;d565<-110;d565++){
    		data[565]=(byte)d565;
    		if(sha1_32(data)==1729836635)
    			break;
    	}

    
    	for(int d566=32;d566<48;d566++){
    		data[566]=(byte)d566;
    		if(sha1_32(data)==1456805485)
    			break;
    	}

    
    	// Three candidates, -12, -11 and -10.
    	for(int d567=-12;d567<-9;d567++){
    		data[567]=(byte)d567;
    		if(sha1_32(data)==-618897031)
    			break;
    	}

    
    	for(int d568=106;d568<121;d568++){
    		data[568]=(byte)d568;
    		if(sha1_32(data)==1307735043)
    			break;
    	}

    
    	for(int d569=10;d569<35;d569++){
    		data[569]=(byte)d569;
    		if(sha1_32(data)==1894091636)
    			break;
    	}

    
    	// Thirteen candidates, 25 through 37, for byte 570.
    	for(int d570=25;d570<38;d570++){
    		data[570]=(byte)d570;
    		if(sha1_32(data)==1613865005)
    			break;
    	}

    
    	for(int d571=-45;d571<-36;d571++){
    		data[571]=(byte)d571;
    		if(sha1_32(data)==-474124946)
    			break;
    	}

    
    	for(int d572=8;d572<19;d572++){
    		data[572]=(byte)d572;
    		if(sha1_32(data)==488069508)
    			break;
    	}

    
    	// Eleven candidates, -53 through -43.
    	for(int d573=-53;d573<-42;d573++){
    		data[573]=(byte)d573;
    		if(sha1_32(data)==1819764797)
    			break;
    	}

    
    	for(int d574=96;d574<112;d574++){
    		data[574]=(byte)d574;
    		if(sha1_32(data)==360392544)
    			break;
    	}

    
    	for(int d575=61;d575<67;d575++){
    		data[575]=(byte)d575;
    		if(sha1_32(data)==937280055)
    			break;
    	}

    
    	// Fourteen candidates, -20 through -7.
    	for(int d576=-20;d576<-6;d576++){
    		data[576]=(byte)d576;
    		if(sha1_32(data)==364199340)
    			break;
    	}

    
    	// Twenty-five candidates, 103 through 127.
    	for(int d577=103;d577<128;d577++){
    		data[577]=(byte)d577;
    		if(sha1_32(data)==-1939687645)
    			break;
    	}

    
    	for(int d578=-80;d578<-66;d578++){
    		data[578]=(byte)d578;
    		if(sha1_32(data)==1194401691)
    			break;
    	}

    
    	// Thirteen candidates, 11 through 23.
    	for(int d579=11;d579<24;d579++){
    		data[579]=(byte)d579;
    		if(sha1_32(data)==2044935337)
    			break;
    	}

    
    	for(int d580=14;d580<38;d580++){
    		data[580]=(byte)d580;
    		if(sha1_32(data)==2111970505)
    			break;
    	}

    
    	for(int d581=97;d581<112;d581++){
    		data[581]=(byte)d581;
    		if(sha1_32(data)==1762364918)
    			break;
    	}

    
    	// Sixteen candidates, -109 through -94, for byte 582.
    	for(int d582=-109;d582<-93;d582++){
    		data[582]=(byte)d582;
    		if(sha1_32(data)==-396947365)
    			break;
    	}

    
    	// Twenty-nine candidates, -66 through -38.
    	for(int d583=-66;d583<-37;d583++){
    		data[583]=(byte)d583;
    		if(sha1_32(data)==1403882808)
    			break;
    	}

    
    	for(int d584=-43;d584<-32;d584++){
    		data[584]=(byte)d584;
    		if(sha1_32(data)==-1166660705)
    			break;
    	}

    
    	// Eight candidates, -73 through -66.
    	for(int d585=-73;d585<-65;d585++){
    		data[585]=(byte)d585;
    		if(sha1_32(data)==-1993663139)
    			break;
    	}

    
    	for(int d586=37;d586<50;d586++){
    		data[586]=(byte)d586;
    		if(sha1_32(data)==-234786569)
    			break;
    	}

    
    	for(int d587=102;d587<110;d587++){
    		data[587]=(byte)d587;
    		if(sha1_32(data)==-1389410214)
    			break;
    	}

    
    	// Twenty-one candidates, 72 through 92.
    	for(int d588=72;d588<93;d588++){
    		data[588]=(byte)d588;
    		if(sha1_32(data)==1154059428)
    			break;
    	}

    
    	// Three candidates, 46, 47 and 48.
    	for(int d589=46;d589<49;d589++){
    		data[589]=(byte)d589;
    		if(sha1_32(data)==-775454750)
    			break;
    	}

    
    	for(int d590=61;d590<78;d590++){
    		data[590]=(byte)d590;
    		if(sha1_32(data)==795271406)
    			break;
    	}

    
    	// Seventeen candidates, -22 through -6.
    	for(int d591=-22;d591<-5;d591++){
    		data[591]=(byte)d591;
    		if(sha1_32(data)==-967927893)
    			break;
    	}

    
    	for(int d592=-62;d592<-52;d592++){
    		data[592]=(byte)d592;
    		if(sha1_32(data)==-1348159772)
    			break;
    	}

    
    	for(int d593=-60;d593<-53;d593++){
    		data[593]=(byte)d593;
    		if(sha1_32(data)==1503846691)
    			break;
    	}

    
    	// Nine candidates, 47 through 55, for byte 594.
    	for(int d594=47;d594<56;d594++){
    		data[594]=(byte)d594;
    		if(sha1_32(data)==-1447399946)
    			break;
    	}

    
    	for(int d595=-83;d595<-62;d595++){
    		data[595]=(byte)d595;
    		if(sha1_32(data)==-1513891104)
    			break;
    	}

    
    	for(int d596=23;d596<42;d596++){
    		data[596]=(byte)d596;
    		if(sha1_32(data)==-1233672697)
    			break;
    	}

    
    	// Thirteen candidates, 19 through 31.
    	for(int d597=19;d597<32;d597++){
    		data[597]=(byte)d597;
    		if(sha1_32(data)==-1530733095)
    			break;
    	}

    
    	for(int d598=-77;d598<-62;d598++){
    		data[598]=(byte)d598;
    		if(sha1_32(data)==1168781118)
    			break;
    	}

    
    	for(int d599=-106;d599<-95;d599++){
    		data[599]=(byte)d599;
    		if(sha1_32(data)==-976882232)
    			break;
    	}

    
    	// Twenty-six candidates, -82 through -57.
    	for(int d600=-82;d600<-56;d600++){
    		data[600]=(byte)d600;
    		if(sha1_32(data)==-1158323949)
    			break;
    	}

    
    	for(int d601=-115;d601<-103;d601++){
    		data[601]=(byte)d601;
    		if(sha1_32(data)==2102557389)
    			break;
    	}

    
    	for(int d602=21;d602<31;d602++){
    		data[602]=(byte)d602;
    		if(sha1_32(data)==1580348841)
    			break;
    	}

    
    	// Six candidates, 42 through 47.
    	for(int d603=42;d603<48;d603++){
    		data[603]=(byte)d603;
    		if(sha1_32(data)==439520532)
    			break;
    	}

    
    	for(int d604=-59;d604<-33;d604++){
    		data[604]=(byte)d604;
    		if(sha1_32(data)==-1700739824)
    			break;
    	}

    
    	for(int d605=-35;d605<-13;d605++){
    		data[605]=(byte)d605;
    		if(sha1_32(data)==752859992)
    			break;
    	}

    
    	// Eleven candidates, -104 through -94.
    	for(int d606=-104;d606<-93;d606++){
    		data[606]=(byte)d606;
    		if(sha1_32(data)==1814099022)
    			break;
    	}

    
    	for(int d607=92;d607<102;d607++){
    		data[607]=(byte)d607;
    		if(sha1_32(data)==-47020002)
    			break;
    	}

    
    	for(int d608=9;d608<33;d608++){
    		data[608]=(byte)d608;
    		if(sha1_32(data)==455708775)
    			break;
    	}

    
    	// Seventeen candidates, 37 through 53, for byte 609.
    	for(int d609=37;d609<54;d609++){
    		data[609]=(byte)d609;
    		if(sha1_32(data)==2047198449)
    			break;
    	}

    
    	for(int d610=-92;d610<-68;d610++){
    		data[610]=(byte)d610;
    		if(sha1_32(data)==-402268762)
    			break;
    	}

    
    	for(int d611=85;d611<102;d611++){
    		data[611]=(byte)d611;
    		if(sha1_32(data)==-20700714)
    			break;
    	}

    
    	// Twelve candidates, 32 through 43.
    	for(int d612=32;d612<44;d612++){
    		data[612]=(byte)d612;
    		if(sha1_32(data)==345755682)
    			break;
    	}

    
    	for(int d613=10;d613<31;d613++){
    		data[613]=(byte)d613;
    		if(sha1_32(data)==2036465141)
    			break;
    	}

    
    	for(int d614=-46;d614<-40;d614++){
    		data[614]=(byte)d614;
    		if(sha1_32(data)==-546077253)
    			break;
    	}

    
    	// Thirty-one candidates, 11 through 41.
    	for(int d615=11;d615<42;d615++){
    		data[615]=(byte)d615;
    		if(sha1_32(data)==-1587153993)
    			break;
    	}

    
    	// Eleven candidates, -10 through 0. The final 0 fails against this target but is also what
    	// the byte keeps if nothing matched.
    	for(int d616=-10;d616<1;d616++){
    		data[616]=(byte)d616;
    		if(sha1_32(data)==-1467580619)
    			break;
    	}

    
    	for(int d617=-119;d617<-112;d617++){
    		data[617]=(byte)d617;
    		if(sha1_32(data)==-1279353180)
    			break;
    	}

    
    	// Nine candidates, 45 through 53.
    	for(int d618=45;d618<54;d618++){
    		data[618]=(byte)d618;
    		if(sha1_32(data)==-1348532697)
    			break;
    	}

    
    	for(int d619=-39;d619<-19;d619++){
    		data[619]=(byte)d619;
    		if(sha1_32(data)==549390231)
    			break;
    	}

    
    	for(int d620=-24;d620<-11;d620++){
    		data[620]=(byte)d620;
    		if(sha1_32(data)==1333478582)
    			break;
    	}

    
    	// Nineteen candidates, -100 through -82, for byte 621.
    	for(int d621=-100;d621<-81;d621++){
    		data[621]=(byte)d621;
    		if(sha1_32(data)==1189119740)
    			break;
    	}

    
    	for(int d622=9;d622<15;d622++){
    		data[622]=(byte)d622;
    		if(sha1_32(data)==1419817147)
    			break;
    	}

    
    	for(int d623=-93;d623<-75;d623++){
    		data[623]=(byte)d623;
    		if(sha1_32(data)==8744753)
    			break;
    	}

    
    	// Sixteen candidates, -45 through -30.
    	for(int d624=-45;d624<-29;d624++){
    		data[624]=(byte)d624;
    		if(sha1_32(data)==476911108)
    			break;
    	}

    
    	for(int d625=49;d625<67;d625++){
    		data[625]=(byte)d625;
    		if(sha1_32(data)==1951317284)
    			break;
    	}

    
    	for(int d626=-56;d626<-30;d626++){
    		data[626]=(byte)d626;
    		if(sha1_32(data)==-312879280)
    			break;
    	}

    
    	// Eight candidates, 117 through 124.
    	for(int d627=117;d627<125;d627++){
    		data[627]=(byte)d627;
    		if(sha1_32(data)==1584294059)
    			break;
    	}

    
    	// Ten candidates, -128 through -119.
    	for(int d628=-128;d628<-118;d628++){
    		data[628]=(byte)d628;
    		if(sha1_32(data)==2081608012)
    			break;
    	}

    
    	for(int d629=-37;d629<-11;d629++){
    		data[629]=(byte)d629;
    		if(sha1_32(data)==874305138)
    			break;
    	}

    
    	// Twenty-four candidates, -91 through -68.
    	for(int d630=-91;d630<-67;d630++){
    		data[630]=(byte)d630;
    		if(sha1_32(data)==2130042483)
    			break;
    	}

    
    	for(int d631=19;d631<31;d631++){
    		data[631]=(byte)d631;
    		if(sha1_32(data)==1550366027)
    			break;
    	}

    
    	for(int d632=-86;d632<-60;d632++){
    		data[632]=(byte)d632;
    		if(sha1_32(data)==-618853627)
    			break;
    	}

    
    	// Sixteen candidates, 70 through 85, for byte 633.
    	for(int d633=70;d633<86;d633++){
    		data[633]=(byte)d633;
    		if(sha1_32(data)==827655499)
    			break;
    	}

    
    	// Four candidates, -109 through -106.
    	for(int d634=-109;d634<-105;d634++){
    		data[634]=(byte)d634;
    		if(sha1_32(data)==1637721546)
    			break;
    	}

    
    	for(int d635=63;d635<81;d635++){
    		data[635]=(byte)d635;
    		if(sha1_32(data)==-1556666854)
    			break;
    	}

    
    	// Twenty candidates, 15 through 34.
    	for(int d636=15;d636<35;d636++){
    		data[636]=(byte)d636;
    		if(sha1_32(data)==1381465488)
    			break;
    	}

    
    	for(int d637=-64;d637<-45;d637++){
    		data[637]=(byte)d637;
    		if(sha1_32(data)==-1265277662)
    			break;
    	}

    
    	for(int d638=-95;d638<-82;d638++){
    		data[638]=(byte)d638;
    		if(sha1_32(data)==964899014)
    			break;
    	}

    
    	// Eleven candidates, 6 through 16.
    	for(int d639=6;d639<17;d639++){
    		data[639]=(byte)d639;
    		if(sha1_32(data)==90255197)
    			break;
    	}

    
    	// Nine candidates, 119 through 127.
    	for(int d640=119;d640<128;d640++){
    		data[640]=(byte)d640;
    		if(sha1_32(data)==-726488586)
    			break;
    	}

    
    	// Twenty-two candidates, -18 through 3, with 0 ruled out by byte 640's matched state.
    	for(int d641=-18;d641<4;d641++){
    		data[641]=(byte)d641;
    		if(sha1_32(data)==-1922918052)
    			break;
    	}

    
    	// Nine candidates, 113 through 121, for byte 642.
    	for(int d642=113;d642<122;d642++){
    		data[642]=(byte)d642;
    		if(sha1_32(data)==325422520)
    			break;
    	}

    
    	for(int d643=-72;d643<-57;d643++){
    		data[643]=(byte)d643;
    		if(sha1_32(data)==-651878594)
    			break;
    	}

    
    	for(int d644=64;d644<78;d644++){
    		data[644]=(byte)d644;
    		if(sha1_32(data)==-326194241)
    			break;
    	}

    
    	// Twenty-three candidates, -40 through -18.
    	for(int d645=-40;d645<-17;d645++){
    		data[645]=(byte)d645;
    		if(sha1_32(data)==1976074004)
    			break;
    	}

    
    	for(int d646=103;d646<118;d646++){
    		data[646]=(byte)d646;
    		if(sha1_32(data)==1940116005)
    			break;
    	}

    
    	// Eighteen candidates, -1 through 16; 0 comes second and cannot match.
    	for(int d647=-1;d647<17;d647++){
    		data[647]=(byte)d647;
    		if(sha1_32(data)==578858526)
    			break;
    	}

    
    	// Fourteen candidates, -10 through 3, again with a zero that fails.
    	for(int d648=-10;d648<4;d648++){
    		data[648]=(byte)d648;
    		if(sha1_32(data)==-2144085272)
    			break;
    	}

    
    	// Twenty-six candidates, 102 through 127.
    	for(int d649=102;d649<128;d649++){
    		data[649]=(byte)d649;
    		if(sha1_32(data)==2070459094)
    			break;
    	}

    
    	for(int d650=115;d650<128;d650++){
    		data[650]=(byte)d650;
    		if(sha1_32(data)==-1232025084)
    			break;
    	}

    
    	// Sixteen candidates, -65 through -50, for byte 651.
    	for(int d651=-65;d651<-49;d651++){
    		data[651]=(byte)d651;
    		if(sha1_32(data)==2105703913)
    			break;
    	}

    
    	for(int d652=-108;d652<-94;d652++){
    		data[652]=(byte)d652;
    		if(sha1_32(data)==-62206026)
    			break;
    	}

    
    	// Twenty-two candidates, -12 through 9, including a zero excluded by the previous matched
    	// state.
    	for(int d653=-12;d653<10;d653++){
    		data[653]=(byte)d653;
    		if(sha1_32(data)==-751894159)
    			break;
    	}

    
    	// Twenty-nine candidates, -85 through -57.
    	for(int d654=-85;d654<-56;d654++){
    		data[654]=(byte)d654;
    		if(sha1_32(data)==693334708)
    			break;
    	}

    
    	for(int d655=-87;d655<-60;d655++){
    		data[655]=(byte)d655;
    		if(sha1_32(data)==2013905965)
    			break;
    	}

    
    	for(int d656=43;d656<51;d656++){
    		data[656]=(byte)d656;
    		if(sha1_32(data)==-517712022)
    			break;
    	}

    
    	// Seventeen candidates, -113 through -97.
    	for(int d657=-113;d657<-96;d657++){
    		data[657]=(byte)d657;
    		if(sha1_32(data)==-1528942656)
    			break;
    	}

    
    	// Ten candidates, -9 through 0; the last, 0, fails the check but remains if nothing
    	// matched.
    	for(int d658=-9;d658<1;d658++){
    		data[658]=(byte)d658;
    		if(sha1_32(data)==1912784755)
    			break;
    	}

    
    	for(int d659=104;d659<108;d659++){
    		data[659]=(byte)d659;
    		if(sha1_32(data)==1666178744)
    			break;
    	}

    
    	// Six candidates, -121 through -116, for byte 660.
    	for(int d660=-121;d660<-115;d660++){
    		data[660]=(byte)d660;
    		if(sha1_32(data)==-1791551892)
    			break;
    	}

    
    	for(int d661=35;d661<48;d661++){
    		data[661]=(byte)d661;
    		if(sha1_32(data)==1326255794)
    			break;
    	}

    
    	for(int d662=-110;d662<-90;d662++){
    		data[662]=(byte)d662;
    		if(sha1_32(data)==763370535)
    			break;
    	}

    
    	// Eleven candidates, -5 through 5; the zero in the middle repeats byte 662's matched
    	// buffer and fails.
    	for(int d663=-5;d663<6;d663++){
    		data[663]=(byte)d663;
    		if(sha1_32(data)==-1400017062)
    			break;
    	}

    
    	for(int d664=83;d664<99;d664++){
    		data[664]=(byte)d664;
    		if(sha1_32(data)==-144803690)
    			break;
    	}

    
    	for(int d665=9;d665<23;d665++){
    		data[665]=(byte)d665;
    		if(sha1_32(data)==-1463409293)
    			break;
    	}

    
    	// Nineteen candidates, -106 through -88.
    	for(int d666=-106;d666<-87;d666++){
    		data[666]=(byte)d666;
    		if(sha1_32(data)==1825491441)
    			break;
    	}

    
    	for(int d667=-42;d667<-28;d667++){
    		data[667]=(byte)d667;
    		if(sha1_32(data)==-1076968355)
    			break;
    	}

    
    	// Seventeen candidates, -16 through 0, ending at a zero that cannot match but is the
    	// fallback.
    	for(int d668=-16;d668<1;d668++){
    		data[668]=(byte)d668;
    		if(sha1_32(data)==104189608)
    			break;
    	}

    
    	// Fourteen candidates, -6 through 7, with 0 excluded.
    	for(int d669=-6;d669<8;d669++){
    		data[669]=(byte)d669;
    		if(sha1_32(data)==-115447754)
    			break;
    	}

    
    	for(int d670=-73;d670<-57;d670++){
    		data[670]=(byte)d670;
    		if(sha1_32(data)==-1404553414)
    			break;
    	}

    
    	for(int d671=98;d671<112;d671++){
    		data[671]=(byte)d671;
    		if(sha1_32(data)==-1065248976)
    			break;
    	}

    
    	// Sixteen candidates, 100 through 115, for byte 672.
    	for(int d672=100;d672<116;d672++){
    		data[672]=(byte)d672;
    		if(sha1_32(data)==-754177260)
    			break;
    	}

    
    	for(int d673=-25;d673<-1;d673++){
    		data[673]=(byte)d673;
    		if(sha1_32(data)==-907638844)
    			break;
    	}

    
    	for(int d674=36;d674<52;d674++){
    		data[674]=(byte)d674;
    		if(sha1_32(data)==598436782)
    			break;
    	}

    
    	// Twenty-four candidates, -93 through -70.
    	for(int d675=-93;d675<-69;d675++){
    		data[675]=(byte)d675;
    		if(sha1_32(data)==-1204957811)
    			break;
    	}

    
    	for(int d676=-55;d676<-34;d676++){
    		data[676]=(byte)d676;
    		if(sha1_32(data)==-364654681)
    			break;
    	}

    
    	for(int d677=-88;d677<-73;d677++){
    		data[677]=(byte)d677;
    		if(sha1_32(data)==1214427042)
    			break;
    	}

    
    	// Six candidates, -97 through -92.
    	for(int d678=-97;d678<-91;d678++){
    		data[678]=(byte)d678;
    		if(sha1_32(data)==-1700184738)
    			break;
    	}

    
    	for(int d679=26;d679<45;d679++){
    		data[679]=(byte)d679;
    		if(sha1_32(data)==1758054078)
    			break;
    	}

    
    	for(int d680=-36;d680<-12;d680++){
    		data[680]=(byte)d680;
    		if(sha1_32(data)==224081957)
    			break;
    	}

    
    	// Seven candidates, -99 through -93.
    	for(int d681=-99;d681<-92;d681++){
    		data[681]=(byte)d681;
    		if(sha1_32(data)==88747587)
    			break;
    	}

    
    	for(int d682=-25;d682<-6;d682++){
    		data[682]=(byte)d682;
    		if(sha1_32(data)==-124410628)
    			break;
    	}

    
    	for(int d683=103;d683<111;d683++){
    		data[683]=(byte)d683;
    		if(sha1_32(data)==981187545)
    			break;
    	}

    
    	// Twenty-one candidates, -128 through -108.
    	for(int d684=-128;d684<-107;d684++){
    		data[684]=(byte)d684;
    		if(sha1_32(data)==745971085)
    			break;
    	}

    
    	for(int d685=-70;d685<-52;d685++){
    		data[685]=(byte)d685;
    		if(sha1_32(data)==-757243019)
    			break;
    	}

    
    	for(int d686=-73;d686<-64;d686++){
    		data[686]=(byte)d686;
    		if(sha1_32(data)==1824127907)
    			break;
    	}

    
    	// Thirteen candidates, 12 through 24, for byte 687.
    	for(int d687=12;d687<25;d687++){
    		data[687]=(byte)d687;
    		if(sha1_32(data)==2073064049)
    			break;
    	}

    
    	for(int d688=-36;d688<-18;d688++){
    		data[688]=(byte)d688;
    		if(sha1_32(data)==2128502278)
    			break;
    	}

    
    	for(int d689=52;d689<68;d689++){
    		data[689]=(byte)d689;
    		if(sha1_32(data)==-1394780934)
    			break;
    	}

    
    	// Eighteen candidates, 63 through 80.
    	for(int d690=63;d690<81;d690++){
    		data[690]=(byte)d690;
    		if(sha1_32(data)==94251608)
    			break;
    	}

    
    	for(int d691=82;d691<98;d691++){
    		data[691]=(byte)d691;
    		if(sha1_32(data)==-1013044173)
    			break;
    	}

    
    	// Twenty-one candidates, -19 through 1; 0 cannot satisfy a target different from byte
    	// 691's.
    	for(int d692=-19;d692<2;d692++){
    		data[692]=(byte)d692;
    		if(sha1_32(data)==1664146314)
    			break;
    	}

    
    	// Fifteen candidates, -68 through -54.
    	for(int d693=-68;d693<-53;d693++){
    		data[693]=(byte)d693;
    		if(sha1_32(data)==-1170514908)
    			break;
    	}

    
    	for(int d694=-63;d694<-37;d694++){
    		data[694]=(byte)d694;
    		if(sha1_32(data)==-813360455)
    			break;
    	}

    
    	// Fifteen candidates, -128 through -114.
    	for(int d695=-128;d695<-113;d695++){
    		data[695]=(byte)d695;
    		if(sha1_32(data)==-1744502738)
    			break;
    	}

    
    	// Seventeen candidates, -69 through -53, for byte 696.
    	for(int d696=-69;d696<-52;d696++){
    		data[696]=(byte)d696;
    		if(sha1_32(data)==-32258264)
    			break;
    	}

    
    	for(int d697=73;d697<92;d697++){
    		data[697]=(byte)d697;
    		if(sha1_32(data)==1197776136)
    			break;
    	}

    
    	for(int d698=-128;d698<-106;d698++){
    		data[698]=(byte)d698;
    		if(sha1_32(data)==-1269717509)
    			break;
    	}

    
    	// Nineteen candidates, 109 through 127.
    	for(int d699=109;d699<128;d699++){
    		data[699]=(byte)d699;
    		if(sha1_32(data)==-165485493)
    			break;
    	}

    
    	for(int d700=-121;d700<-111;d700++){
    		data[700]=(byte)d700;
    		if(sha1_32(data)==-1748167097)
    			break;
    	}

    
    	for(int d701=-108;d701<-103;d701++){
    		data[701]=(byte)d701;
    		if(sha1_32(data)==1671696295)
    			break;
    	}

    
    	// Twenty-seven candidates, -51 through -25.
    	for(int d702=-51;d702<-24;d702++){
    		data[702]=(byte)d702;
    		if(sha1_32(data)==1941175477)
    			break;
    	}

    
    	for(int d703=-96;d703<-78;d703++){
    		data[703]=(byte)d703;
    		if(sha1_32(data)==401725083)
    			break;
    	}

    
    	// Twenty-two candidates, -19 through 2, with the zero ruled out.
    	for(int d704=-19;d704<3;d704++){
    		data[704]=(byte)d704;
    		if(sha1_32(data)==544830137)
    			break;
    	}

    
    	// Twenty candidates, -31 through -12.
    	for(int d705=-31;d705<-11;d705++){
    		data[705]=(byte)d705;
    		if(sha1_32(data)==326661696)
    			break;
    	}

    
    	for(int d706=-43;d706<-27;d706++){
    		data[706]=(byte)d706;
    		if(sha1_32(data)==1493822797)
    			break;
    	}

    
    	for(int d707=58;d707<73;d707++){
    		data[707]=(byte)d707;
    		if(sha1_32(data)==85296828)
    			break;
    	}

    
    	// Twenty candidates, 14 through 33, for byte 708.
    	for(int d708=14;d708<34;d708++){
    		data[708]=(byte)d708;
    		if(sha1_32(data)==1313390751)
    			break;
    	}

    
    	for(int d709=17;d709<36;d709++){
    		data[709]=(byte)d709;
    		if(sha1_32(data)==587781281)
    			break;
    	}

    
    	for(int d710=80;d710<98;d710++){
    		data[710]=(byte)d710;
    		if(sha1_32(data)==1719420017)
    			break;
    	}

    
    	// Twenty-two candidates, 59 through 80.
    	for(int d711=59;d711<81;d711++){
    		data[711]=(byte)d711;
    		if(sha1_32(data)==-1481970249)
    			break;
    	}

    
    	for(int d712=89;d712<113;d712++){
    		data[712]=(byte)d712;
    		if(sha1_32(data)==608205489)
    			break;
    	}

    
    	for(int d713=29;d713<43;d713++){
    		data[713]=(byte)d713;
    		if(sha1_32(data)==-651416061)
    			break;
    	}

    
    	// Fourteen candidates, -52 through -39.
    	for(int d714=-52;d714<-38;d714++){
    		data[714]=(byte)d714;
    		if(sha1_32(data)==-2095360478)
    			break;
    	}

    
    	for(int d715=-41;d715<-17;d715++){
    		data[715]=(byte)d715;
    		if(sha1_32(data)==1606344284)
    			break;
    	}

    
    	for(int d716=104;d716<125;d716++){
    		data[716]=(byte)d716;
    		if(sha1_32(data)==1554269482)
    			break;
    	}

    
    	// Fifteen candidates, 44 through 58.
    	for(int d717=44;d717<59;d717++){
    		data[717]=(byte)d717;
    		if(sha1_32(data)==-600590422)
    			break;
    	}

    
    	for(int d718=55;d718<66;d718++){
    		data[718]=(byte)d718;
    		if(sha1_32(data)==2002569417)
    			break;
    	}

    
    	for(int d719=104;d719<119;d719++){
    		data[719]=(byte)d719;
    		if(sha1_32(data)==-164028861)
    			break;
    	}

    
    	// Sixteen candidates, -16 through -1; zero lies outside this range.
    	for(int d720=-16;d720<0;d720++){
    		data[720]=(byte)d720;
    		if(sha1_32(data)==-245398693)
    			break;
    	}

    
    	for(int d721=-28;d721<-7;d721++){
    		data[721]=(byte)d721;
    		if(sha1_32(data)==1574364752)
    			break;
    	}

    
    	for(int d722=73;d722<80;d722++){
    		data[722]=(byte)d722;
    		if(sha1_32(data)==-112630239)
    			break;
    	}

    
    	// Nine candidates, -55 through -47, for byte 723.
    	for(int d723=-55;d723<-46;d723++){
    		data[723]=(byte)d723;
    		if(sha1_32(data)==-1220663191)
    			break;
    	}

    
    	for(int d724=-108;d724<-83;d724++){
    		data[724]=(byte)d724;
    		if(sha1_32(data)==-1308237439)
    			break;
    	}

    
    	for(int d725=112;d725<125;d725++){
    		data[725]=(byte)d725;
    		if(sha1_32(data)==792791215)
    			break;
    	}

    
    	// Three candidates, -36, -35 and -34.
    	for(int d726=-36;d726<-33;d726++){
    		data[726]=(byte)d726;
    		if(sha1_32(data)==-1622720869)
    			break;
    	}

    
    	for(int d727=55;d727<63;d727++){
    		data[727]=(byte)d727;
    		if(sha1_32(data)==-227271229)
    			break;
    	}

    
    	for(int d728=-119;d728<-115;d728++){
    		data[728]=(byte)d728;
    		if(sha1_32(data)==261417522)
    			break;
    	}

    
    	// Twenty-five candidates, -71 through -47.
    	for(int d729=-71;d729<-46;d729++){
    		data[729]=(byte)d729;
    		if(sha1_32(data)==-1422729847)
    			break;
    	}

    
    	for(int d730=52;d730<61;d730++){
    		data[730]=(byte)d730;
    		if(sha1_32(data)==991503867)
    			break;
    	}

    
    	// Fourteen candidates, -2 through 11; the third, 0, restores byte 730's matched state and
    	// fails.
    	for(int d731=-2;d731<12;d731++){
    		data[731]=(byte)d731;
    		if(sha1_32(data)==-678096023)
    			break;
    	}

    
    	// Ten candidates, -107 through -98.
    	for(int d732=-107;d732<-97;d732++){
    		data[732]=(byte)d732;
    		if(sha1_32(data)==1508368003)
    			break;
    	}

    
    	for(int d733=-25;d733<-9;d733++){
    		data[733]=(byte)d733;
    		if(sha1_32(data)==1936211943)
    			break;
    	}

    
    	for(int d734=67;d734<87;d734++){
    		data[734]=(byte)d734;
    		if(sha1_32(data)==1489816550)
    			break;
    	}

    
    	// Thirteen candidates, -119 through -107, for byte 735.
    	for(int d735=-119;d735<-106;d735++){
    		data[735]=(byte)d735;
    		if(sha1_32(data)==1367213361)
    			break;
    	}

    
    	for(int d736=105;d736<123;d736++){
    		data[736]=(byte)d736;
    		if(sha1_32(data)==-1730875158)
    			break;
    	}

    
    	for(int d737=-35;d737<-16;d737++){
    		data[737]=(byte)d737;
    		if(sha1_32(data)==-1394644502)
    			break;
    	}

    
    	// Eleven candidates, 89 through 99.
    	for(int d738=89;d738<100;d738++){
    		data[738]=(byte)d738;
    		if(sha1_32(data)==1808051606)
    			break;
    	}

    
    	// Four candidates, 124 through 127, the top of the byte range.
    	for(int d739=124;d739<128;d739++){
    		data[739]=(byte)d739;
    		if(sha1_32(data)==144043969)
    			break;
    	}

    
    	for(int d740=73;d740<98;d740++){
    		data[740]=(byte)d740;
    		if(sha1_32(data)==371312077)
    			break;
    	}

    
    	// Seventeen candidates, 111 through 127.
    	for(int d741=111;d741<128;d741++){
    		data[741]=(byte)d741;
    		if(sha1_32(data)==370228716)
    			break;
    	}

    
    	for(int d742=-125;d742<-103;d742++){
    		data[742]=(byte)d742;
    		if(sha1_32(data)==1101800233)
    			break;
    	}

    
    	for(int d743=-14;d743<-1;d743++){
    		data[743]=(byte)d743;
    		if(sha1_32(data)==342132477)
    			break;
    	}

    
    	// Sixteen candidates, 41 through 56, for byte 744.
    	for(int d744=41;d744<57;d744++){
    		data[744]=(byte)d744;
    		if(sha1_32(data)==-924122592)
    			break;
    	}

    
    	for(int d745=-103;d745<-98;d745++){
    		data[745]=(byte)d745;
    		if(sha1_32(data)==-524383925)
    			break;
    	}

    
    	for(int d746=-37;d746<-27;d746++){
    		data[746]=(byte)d746;
    		if(sha1_32(data)==-2005891383)
    			break;
    	}

    
    	// Twenty-four candidates, -28 through -5.
    	for(int d747=-28;d747<-4;d747++){
    		data[747]=(byte)d747;
    		if(sha1_32(data)==-1643484681)
    			break;
    	}

    
    	for(int d748=-26;d748<-10;d748++){
    		data[748]=(byte)d748;
    		if(sha1_32(data)==849872918)
    			break;
    	}

    
    	for(int d749=44;d749<51;d749++){
    		data[749]=(byte)d749;
    		if(sha1_32(data)==957584226)
    			break;
    	}

    
    	// Twenty-five candidates, 52 through 76.
    	for(int d750=52;d750<77;d750++){
    		data[750]=(byte)d750;
    		if(sha1_32(data)==-338274355)
    			break;
    	}

    
    	// Fifteen candidates, -12 through 2, with 0 excluded by the previous matched state.
    	for(int d751=-12;d751<3;d751++){
    		data[751]=(byte)d751;
    		if(sha1_32(data)==-53519268)
    			break;
    	}

    
    	// Thirty candidates, -43 through -14.
    	for(int d752=-43;d752<-13;d752++){
    		data[752]=(byte)d752;
    		if(sha1_32(data)==-721392344)
    			break;
    	}

    
    	// Seven candidates, -33 through -27.
    	for(int d753=-33;d753<-26;d753++){
    		data[753]=(byte)d753;
    		if(sha1_32(data)==71471982)
    			break;
    	}

    
    	for(int d754=-124;d754<-109;d754++){
    		data[754]=(byte)d754;
    		if(sha1_32(data)==-1482083449)
    			break;
    	}

    
    	for(int d755=-85;d755<-63;d755++){
    		data[755]=(byte)d755;
    		if(sha1_32(data)==-1420040308)
    			break;
    	}

    
    	// Eighteen candidates, -128 through -111, for byte 756.
    	for(int d756=-128;d756<-110;d756++){
    		data[756]=(byte)d756;
    		if(sha1_32(data)==-1652318276)
    			break;
    	}

    
    	for(int d757=110;d757<124;d757++){
    		data[757]=(byte)d757;
    		if(sha1_32(data)==-412177831)
    			break;
    	}

    
    	for(int d758=-107;d758<-102;d758++){
    		data[758]=(byte)d758;
    		if(sha1_32(data)==1432906232)
    			break;
    	}

    
    	// Eight candidates, 120 through 127.
    	for(int d759=120;d759<128;d759++){
    		data[759]=(byte)d759;
    		if(sha1_32(data)==-1326137040)
    			break;
    	}

    
    	for(int d760=-37;d760<-18;d760++){
    		data[760]=(byte)d760;
    		if(sha1_32(data)==-1996351091)
    			break;
    	}

    
    	for(int d761=27;d761<50;d761++){
    		data[761]=(byte)d761;
    		if(sha1_32(data)==-353896081)
    			break;
    	}

    
    	// Nineteen candidates, 64 through 82.
    	for(int d762=64;d762<83;d762++){
    		data[762]=(byte)d762;
    		if(sha1_32(data)==-554646975)
    			break;
    	}

    
    	for(int d763=2;d763<25;d763++){
    		data[763]=(byte)d763;
    		if(sha1_32(data)==565536591)
    			break;
    	}

    
    	for(int d764=-89;d764<-78;d764++){
    		data[764]=(byte)d764;
    		if(sha1_32(data)==-287257342)
    			break;
    	}

    
    	// Twenty-two candidates, -92 through -71.
    	for(int d765=-92;d765<-70;d765++){
    		data[765]=(byte)d765;
    		if(sha1_32(data)==1221415829)
    			break;
    	}

    
    	// Seven candidates, -4 through 2; the fifth, 0, cannot match this target.
    	for(int d766=-4;d766<3;d766++){
    		data[766]=(byte)d766;
    		if(sha1_32(data)==-344140725)
    			break;
    	}

    
    	for(int d767=-64;d767<-48;d767++){
    		data[767]=(byte)d767;
    		if(sha1_32(data)==-213186657)
    			break;
    	}

    
    	// Ten candidates, 33 through 42, for byte 768.
    	for(int d768=33;d768<43;d768++){
    		data[768]=(byte)d768;
    		if(sha1_32(data)==-1926611017)
    			break;
    	}

    
    	for(int d769=53;d769<80;d769++){
    		data[769]=(byte)d769;
    		if(sha1_32(data)==152801842)
    			break;
    	}

    
    	for(int d770=-106;d770<-91;d770++){
    		data[770]=(byte)d770;
    		if(sha1_32(data)==-1915591721)
    			break;
    	}

    
    	// Fifteen candidates, -128 through -114.
    	for(int d771=-128;d771<-113;d771++){
    		data[771]=(byte)d771;
    		if(sha1_32(data)==-1314440374)
    			break;
    	}

    
    	for(int d772=-121;d772<-99;d772++){
    		data[772]=(byte)d772;
    		if(sha1_32(data)==1669485481)
    			break;
    	}

    
    	for(int d773=-73;d773<-64;d773++){
    		data[773]=(byte)d773;
    		if(sha1_32(data)==-2037076954)
    			break;
    	}

    
    	// Twenty candidates, 69 through 88.
    	for(int d774=69;d774<89;d774++){
    		data[774]=(byte)d774;
    		if(sha1_32(data)==1670454468)
    			break;
    	}

    
    	for(int d775=-74;d775<-53;d775++){
    		data[775]=(byte)d775;
    		if(sha1_32(data)==336143840)
    			break;
    	}

    
    	for(int d776=88;d776<98;d776++){
    		data[776]=(byte)d776;
    		if(sha1_32(data)==-1822455676)
    			break;
    	}

    
    	// Sixteen candidates, -12 through 3, with 0 ruled out.
    	for(int d777=-12;d777<4;d777++){
    		data[777]=(byte)d777;
    		if(sha1_32(data)==-539490066)
    			break;
    	}

    
    	for(int d778=-95;d778<-79;d778++){
    		data[778]=(byte)d778;
    		if(sha1_32(data)==-1573018026)
    			break;
    	}

    
    	for(int d779=-113;d779<-93;d779++){
    		data[779]=(byte)d779;
    		if(sha1_32(data)==72012950)
    			break;
    	}

    
    	// Twenty-one candidates, 27 through 47.
    	for(int d780=27;d780<48;d780++){
    		data[780]=(byte)d780;
    		if(sha1_32(data)==-1844964758)
    			break;
    	}

    
    	// A single candidate, 25, so byte 781 becomes 25 whatever the comparison returns.
    	for(int d781=25;d781<26;d781++){
    		data[781]=(byte)d781;
    		if(sha1_32(data)==-1115994940)
    			break;
    	}

    
    	for(int d782=-81;d782<-59;d782++){
    		data[782]=(byte)d782;
    		if(sha1_32(data)==-165447958)
    			break;
    	}

    
    	// Seventeen candidates, 70 through 86, for byte 783.
    	for(int d783=70;d783<87;d783++){
    		data[783]=(byte)d783;
    		if(sha1_32(data)==-1608065533)
    			break;
    	}

    
    	for(int d784=-91;d784<-73;d784++){
    		data[784]=(byte)d784;
    		if(sha1_32(data)==396180746)
    			break;
    	}

    
    	for(int d785=83;d785<97;d785++){
    		data[785]=(byte)d785;
    		if(sha1_32(data)==1443502230)
    			break;
    	}

    
    	// Seven candidates, 80 through 86.
    	for(int d786=80;d786<87;d786++){
    		data[786]=(byte)d786;
    		if(sha1_32(data)==-144920206)
    			break;
    	}

    
    	for(int d787=29;d787<38;d787++){
    		data[787]=(byte)d787;
    		if(sha1_32(data)==1479328958)
    			break;
    	}

    
    	for(int d788=-49;d788<-35;d788++){
    		data[788]=(byte)d788;
    		if(sha1_32(data)==946528584)
    			break;
    	}

    
    	// Nine candidates, 14 through 22.
    	for(int d789=14;d789<23;d789++){
    		data[789]=(byte)d789;
    		if(sha1_32(data)==1647053897)
    			break;
    	}

    
    	for(int d790=-128;d790<-109;d790++){
    		data[790]=(byte)d790;
    		if(sha1_32(data)==-1517220420)
    			break;
    	}

    
    	for(int d791=36;d791<45;d791++){
    		data[791]=(byte)d791;
    		if(sha1_32(data)==1432388553)
    			break;
    	}

    
    	// Ten candidates, 81 through 90.
    	for(int d792=81;d792<91;d792++){
    		data[792]=(byte)d792;
    		if(sha1_32(data)==-336979187)
    			break;
    	}

    
    	for(int d793=52;d793<70;d793++){
    		data[793]=(byte)d793;
    		if(sha1_32(data)==-1752857625)
    			break;
    	}

    
    	for(int d794=69;d794<92;d794++){
    		data[794]=(byte)d794;
    		if(sha1_32(data)==-1868252319)
    			break;
    	}

    
    	// Twenty-one candidates, -48 through -28.
    	for(int d795=-48;d795<-27;d795++){
    		data[795]=(byte)d795;
    		if(sha1_32(data)==-736599487)
    			break;
    	}

    
    	// A single candidate, 127, so byte 796 is set to the byte maximum with no real search.
    	for(int d796=127;d796<128;d796++){
    		data[796]=(byte)d796;
    		if(sha1_32(data)==305203664)
    			break;
    	}

    
    	for(int d797=-108;d797<-96;d797++){
    		data[797]=(byte)d797;
    		if(sha1_32(data)==-141112612)
    			break;
    	}

    
    	// Eighteen candidates, -100 through -83, for byte 798.
    	for(int d798=-100;d798<-82;d798++){
    		data[798]=(byte)d798;
    		if(sha1_32(data)==-181189658)
    			break;
    	}

    
    	for(int d799=-34;d799<-24;d799++){
    		data[799]=(byte)d799;
    		if(sha1_32(data)==-571131166)
    			break;
    	}

    
    	for(int d800=43;d800<64;d800++){
    		data[800]=(byte)d800;
    		if(sha1_32(data)==-22933366)
    			break;
    	}

    
    	// Nineteen candidates, -38 through -20.
    	for(int d801=-38;d801<-19;d801++){
    		data[801]=(byte)d801;
    		if(sha1_32(data)==-2123258189)
    			break;
    	}

    
    	for(int d802=108;d802<126;d802++){
    		data[802]=(byte)d802;
    		if(sha1_32(data)==-1384608695)
    			break;
    	}

    
    	// Thirty candidates, -29 through 0; the final 0 restores byte 802's matched buffer and
    	// fails, but it is the value left if none earlier matched.
    	for(int d803=-29;d803<1;d803++){
    		data[803]=(byte)d803;
    		if(sha1_32(data)==258927383)
    			break;
    	}

    
    	// Fourteen candidates, 14 through 27.
    	for(int d804=14;d804<28;d804++){
    		data[804]=(byte)d804;
    		if(sha1_32(data)==1984085917)
    			break;
    	}

    
    	for(int d805=45;d805<65;d805++){
    		data[805]=(byte)d805;
    		if(sha1_32(data)==890191055)
    			break;
    	}

    
    	for(int d806=-123;d806<-111;d806++){
    		data[806]=(byte)d806;
    		if(sha1_32(data)==1993255002)
    			break;
    	}

    
    	// Seventeen candidates, -128 through -112, for byte 807.
    	for(int d807=-128;d807<-111;d807++){
    		data[807]=(byte)d807;
    		if(sha1_32(data)==568652370)
    			break;
    	}

    
    	for(int d808=30;d808<56;d808++){
    		data[808]=(byte)d808;
    		if(sha1_32(data)==1433408729)
    			break;
    	}

    
    	for(int d809=22;d809<36;d809++){
    		data[809]=(byte)d809;
    		if(sha1_32(data)==-2112930992)
    			break;
    	}

    
    	// Sixteen candidates, 14 through 29.
    	for(int d810=14;d810<30;d810++){
    		data[810]=(byte)d810;
    		if(sha1_32(data)==1518369844)
    			break;
    	}

    
    	for(int d811=-41;d811<-18;d811++){
    		data[811]=(byte)d811;
    		if(sha1_32(data)==634875721)
    			break;
    	}

    
    	for(int d812=83;d812<108;d812++){
    		data[812]=(byte)d812;
    		if(sha1_32(data)==-276735534)
    			break;
    	}

    
    	// Twenty-two candidates, -38 through -17.
    	for(int d813=-38;d813<-16;d813++){
    		data[813]=(byte)d813;
    		if(sha1_32(data)==-1330458896)
    			break;
    	}

    
    	for(int d814=61;d814<80;d814++){
    		data[814]=(byte)d814;
    		if(sha1_32(data)==1639562500)
    			break;
    	}

    
    	// Four candidates, -128 through -125.
    	for(int d815=-128;d815<-124;d815++){
    		data[815]=(byte)d815;
    		if(sha1_32(data)==271200745)
    			break;
    	}

    
    	// Eight candidates, 12 through 19.
    	for(int d816=12;d816<20;d816++){
    		data[816]=(byte)d816;
    		if(sha1_32(data)==2102401856)
    			break;
    	}

    
    	for(int d817=23;d817<33;d817++){
    		data[817]=(byte)d817;
    		if(sha1_32(data)==-84018294)
    			break;
    	}

    
    	for(int d818=-114;d818<-89;d818++){
    		data[818]=(byte)d818;
    		if(sha1_32(data)==698253953)
    			break;
    	}

    
    	// Eighteen candidates, -76 through -59, for byte 819.
    	for(int d819=-76;d819<-58;d819++){
    		data[819]=(byte)d819;
    		if(sha1_32(data)==611181260)
    			break;
    	}

    
    	// Twenty candidates, -10 through 9; the eleventh, 0, cannot match this target.
    	for(int d820=-10;d820<10;d820++){
    		data[820]=(byte)d820;
    		if(sha1_32(data)==-1951458081)
    			break;
    	}

    
    	for(int d821=3;d821<12;d821++){
    		data[821]=(byte)d821;
    		if(sha1_32(data)==-1128003707)
    			break;
    	}

    
    	// Twenty-eight candidates, -74 through -47.
    	for(int d822=-74;d822<-46;d822++){
    		data[822]=(byte)d822;
    		if(sha1_32(data)==122134206)
    			break;
    	}

    
    	for(int d823=-78;d823<-64;d823++){
    		data[823]=(byte)d823;
    		if(sha1_32(data)==-298972919)
    			break;
    	}

    
    	for(int d824=15;d824<35;d824++){
    		data[824]=(byte)d824;
    		if(sha1_32(data)==1805585457)
    			break;
    	}

    
    	// Twenty candidates, 88 through 107.
    	for(int d825=88;d825<108;d825++){
    		data[825]=(byte)d825;
    		if(sha1_32(data)==-241368180)
    			break;
    	}

    
    	// Six candidates, 122 through 127.
    	for(int d826=122;d826<128;d826++){
    		data[826]=(byte)d826;
    		if(sha1_32(data)==1717879613)
    			break;
    	}

    
    	for(int d827=-108;d827<-86;d827++){
    		data[827]=(byte)d827;
    		if(sha1_32(data)==1970395117)
    			break;
    	}

    
    	// Sixteen candidates, -31 through -16, for byte 828.
    	for(int d828=-31;d828<-15;d828++){
    		data[828]=(byte)d828;
    		if(sha1_32(data)==-1953752420)
    			break;
    	}

    
    	for(int d829=53;d829<60;d829++){
    		data[829]=(byte)d829;
    		if(sha1_32(data)==1938025283)
    			break;
    	}

    
    	for(int d830=49;d830<62;d830++){
    		data[830]=(byte)d830;
    		if(sha1_32(data)==1937158227)
    			break;
    	}

    
    	// Five candidates, -29 through -25.
    	for(int d831=-29;d831<-24;d831++){
    		data[831]=(byte)d831;
    		if(sha1_32(data)==1877113442)
    			break;
    	}

    
    	for(int d832=77;d832<101;d832++){
    		data[832]=(byte)d832;
    		if(sha1_32(data)==-1244596635)
    			break;
    	}

    
    	for(int d833=-99;d833<-73;d833++){
    		data[833]=(byte)d833;
    		if(sha1_32(data)==149275583)
    			break;
    	}

    
    	// Nineteen candidates, 92 through 110.
    	for(int d834=92;d834<111;d834++){
    		data[834]=(byte)d834;
    		if(sha1_32(data)==1174749530)
    			break;
    	}

    
    	for(int d835=-128;d835<-111;d835++){
    		data[835]=(byte)d835;
    		if(sha1_32(data)==-1044278768)
    			break;
    	}

    
    	// Six candidates, 122 through 127.
    	for(int d836=122;d836<128;d836++){
    		data[836]=(byte)d836;
    		if(sha1_32(data)==1039546320)
    			break;
    	}

    
    	// Eleven candidates, -30 through -20.
    	for(int d837=-30;d837<-19;d837++){
    		data[837]=(byte)d837;
    		if(sha1_32(data)==1215678078)
    			break;
    	}

    
    	for(int d838=-31;d838<-13;d838++){
    		data[838]=(byte)d838;
    		if(sha1_32(data)==1489542349)
    			break;
    	}

    
    	// Thirty-one candidates, -91 through -61, for byte 839.
    	for(int d839=-91;d839<-60;d839++){
    		data[839]=(byte)d839;
    		if(sha1_32(data)==1661924688)
    			break;
    	}

    
    	// Twenty candidates, -95 through -76.
    	for(int d840=-95;d840<-75;d840++){
    		data[840]=(byte)d840;
    		if(sha1_32(data)==-670714723)
    			break;
    	}

    
    	for(int d841=6;d841<26;d841++){
    		data[841]=(byte)d841;
    		if(sha1_32(data)==1776245252)
    			break;
    	}

    
    	for(int d842=-20;d842<-14;d842++){
    		data[842]=(byte)d842;
    		if(sha1_32(data)==-1356357703)
    			break;
    	}

    
    	// Eight candidates, -7 through 0; the last, 0, fails but is kept if no earlier value
    	// matched.
    	for(int d843=-7;d843<1;d843++){
    		data[843]=(byte)d843;
    		if(sha1_32(data)==-1705623053)
    			break;
    	}

    
    	for(int d844=-65;d844<-50;d844++){
    		data[844]=(byte)d844;
    		if(sha1_32(data)==-1858260655)
    			break;
    	}

    
    	for(int d845=95;d845<113;d845++){
    		data[845]=(byte)d845;
    		if(sha1_32(data)==-1974674855)
    			break;
    	}

    
    	// Nine candidates, 119 through 127.
    	for(int d846=119;d846<128;d846++){
    		data[846]=(byte)d846;
    		if(sha1_32(data)==2118741981)
    			break;
    	}

    
    	for(int d847=-56;d847<-44;d847++){
    		data[847]=(byte)d847;
    		if(sha1_32(data)==2137557888)
    			break;
    	}

    
    	for(int d848=101;d848<119;d848++){
    		data[848]=(byte)d848;
    		if(sha1_32(data)==347041801)
    			break;
    	}

    
    	// Twenty-two candidates, -102 through -81, for byte 849.
    	for(int d849=-102;d849<-80;d849++){
    		data[849]=(byte)d849;
    		if(sha1_32(data)==1749648757)
    			break;
    	}

    
    	for(int d850=74;d850<89;d850++){
    		data[850]=(byte)d850;
    		if(sha1_32(data)==1623481836)
    			break;
    	}

    
    	for(int d851=-38;d851<-26;d851++){
    		data[851]=(byte)d851;
    		if(sha1_32(data)==-868723492)
    			break;
    	}

    
    	// Ten candidates, -94 through -85.
    	for(int d852=-94;d852<-84;d852++){
    		data[852]=(byte)d852;
    		if(sha1_32(data)==-54256438)
    			break;
    	}

    
    	for(int d853=59;d853<86;d853++){
    		data[853]=(byte)d853;
    		if(sha1_32(data)==-592488493)
    			break;
    	}

    
    	for(int d854=107;d854<120;d854++){
    		data[854]=(byte)d854;
    		if(sha1_32(data)==452792595)
    			break;
    	}

    
    	// Twenty-three candidates, 26 through 48.
    	for(int d855=26;d855<49;d855++){
    		data[855]=(byte)d855;
    		if(sha1_32(data)==-526205723)
    			break;
    	}

    
    	for(int d856=70;d856<79;d856++){
    		data[856]=(byte)d856;
    		if(sha1_32(data)==-360456788)
    			break;
    	}

    
    	for(int d857=88;d857<106;d857++){
    		data[857]=(byte)d857;
    		if(sha1_32(data)==-1452127946)
    			break;
    	}

    
    	// Nineteen candidates, -91 through -73.
    	for(int d858=-91;d858<-72;d858++){
    		data[858]=(byte)d858;
    		if(sha1_32(data)==1942615168)
    			break;
    	}

    
    	// Four candidates, 93 through 96.
    	for(int d859=93;d859<97;d859++){
    		data[859]=(byte)d859;
    		if(sha1_32(data)==-1875292962)
    			break;
    	}

    
    	for(int d860=-64;d860<-53;d860++){
    		data[860]=(byte)d860;
    		if(sha1_32(data)==-1893751648)
    			break;
    	}

    
    	// Eight candidates, 69 through 76, for byte 861.
    	for(int d861=69;d861<77;d861++){
    		data[861]=(byte)d861;
    		if(sha1_32(data)==855833201)
    			break;
    	}

    
    	for(int d862=116;d862<128;d862++){
    		data[862]=(byte)d862;
    		if(sha1_32(data)==-1309280748)
    			break;
    	}

    
    	for(int d863=87;d863<104;d863++){
    		data[863]=(byte)d863;
    		if(sha1_32(data)==-261335292)
    			break;
    	}

    
    	// Sixteen candidates, 90 through 105.
    	for(int d864=90;d864<106;d864++){
    		data[864]=(byte)d864;
    		if(sha1_32(data)==1072025395)
    			break;
    	}

    
    	for(int d865=-56;d865<-48;d865++){
    		data[865]=(byte)d865;
    		if(sha1_32(data)==139285601)
    			break;
    	}

    
    	// Twenty-one candidates from 0 to 20; the opening 0 leaves the buffer as byte 865 matched
    	// it and fails.
    	for(int d866=0;d866<21;d866++){
    		data[866]=(byte)d866;
    		if(sha1_32(data)==-2069272098)
    			break;
    	}

    
    	// Twenty candidates, -84 through -65.
    	for(int d867=-84;d867<-64;d867++){
    		data[867]=(byte)d867;
    		if(sha1_32(data)==1559755723)
    			break;
    	}

    
    	for(int d868=40;d868<51;d868++){
    		data[868]=(byte)d868;
    		if(sha1_32(data)==-649947280)
    			break;
    	}

    
    	for(int d869=45;d869<58;d869++){
    		data[869]=(byte)d869;
    		if(sha1_32(data)==-741686388)
    			break;
    	}

    
    	// Eight candidates, -10 through -3.
    	for(int d870=-10;d870<-2;d870++){
    		data[870]=(byte)d870;
    		if(sha1_32(data)==-2032756126)
    			break;
    	}

    
    	for(int d871=84;d871<109;d871++){
    		data[871]=(byte)d871;
    		if(sha1_32(data)==496245496)
    			break;
    	}

    
    	for(int d872=115;d872<128;d872++){
    		data[872]=(byte)d872;
    		if(sha1_32(data)==623706158)
    			break;
    	}

    
    	// Nine candidates, -74 through -66, for byte 873.
    	for(int d873=-74;d873<-65;d873++){
    		data[873]=(byte)d873;
    		if(sha1_32(data)==306135856)
    			break;
    	}

    
    	for(int d874=91;d874<101;d874++){
    		data[874]=(byte)d874;
    		if(sha1_32(data)==1589395976)
    			break;
    	}

    
    	// Seventeen candidates, -128 through -112.
    	for(int d875=-128;d875<-111;d875++){
    		data[875]=(byte)d875;
    		if(sha1_32(data)==-892927732)
    			break;
    	}

    
    	// Twenty-five candidates, -50 through -26.
    	for(int d876=-50;d876<-25;d876++){
    		data[876]=(byte)d876;
    		if(sha1_32(data)==1680803151)
    			break;
    	}

    
    	// Four candidates, 124 through 127.
    	for(int d877=124;d877<128;d877++){
    		data[877]=(byte)d877;
    		if(sha1_32(data)==-1816746419)
    			break;
    	}

    
    	for(int d878=-19;d878<-1;d878++){
    		data[878]=(byte)d878;
    		if(sha1_32(data)==489477865)
    			break;
    	}

    
    	// Fourteen candidates, -126 through -113.
    	for(int d879=-126;d879<-112;d879++){
    		data[879]=(byte)d879;
    		if(sha1_32(data)==-1561564033)
    			break;
    	}

    
    	// Twelve candidates, -5 through 6, with the zero candidate excluded.
    	for(int d880=-5;d880<7;d880++){
    		data[880]=(byte)d880;
    		if(sha1_32(data)==1806723555)
    			break;
    	}

    
    	for(int d881=-91;d881<-74;d881++){
    		data[881]=(byte)d881;
    		if(sha1_32(data)==1020874339)
    			break;
    	}

    
    	// Three candidates, 115, 116 and 117, for byte 882.
    	for(int d882=115;d882<118;d882++){
    		data[882]=(byte)d882;
    		if(sha1_32(data)==-822982285)
    			break;
    	}

    
    	for(int d883=43;d883<56;d883++){
    		data[883]=(byte)d883;
    		if(sha1_32(data)==-1584372834)
    			break;
    	}

    
    	for(int d884=29;d884<42;d884++){
    		data[884]=(byte)d884;
    		if(sha1_32(data)==144114867)
    			break;
    	}

    
    	// Twenty candidates, -59 through -40.
    	for(int d885=-59;d885<-39;d885++){
    		data[885]=(byte)d885;
    		if(sha1_32(data)==-1951871288)
    			break;
    	}

    
    	for(int d886=75;d886<89;d886++){
    		data[886]=(byte)d886;
    		if(sha1_32(data)==-313789804)
    			break;
    	}

    
    	for(int d887=6;d887<25;d887++){
    		data[887]=(byte)d887;
    		if(sha1_32(data)==-1227189604)
    			break;
    	}

    
    	// Nine candidates, 119 through 127.
    	for(int d888=119;d888<128;d888++){
    		data[888]=(byte)d888;
    		if(sha1_32(data)==-929430903)
    			break;
    	}

    
    	for(int d889=102;d889<115;d889++){
    		data[889]=(byte)d889;
    		if(sha1_32(data)==-1907418922)
    			break;
    	}

    
    	for(int d890=-40;d890<-32;d890++){
    		data[890]=(byte)d890;
    		if(sha1_32(data)==-1944059393)
    			break;
    	}

    
    	// Twenty-three candidates, 76 through 98.
    	for(int d891=76;d891<99;d891++){
    		data[891]=(byte)d891;
    		if(sha1_32(data)==-775729485)
    			break;
    	}

    
    	for(int d892=-87;d892<-72;d892++){
    		data[892]=(byte)d892;
    		if(sha1_32(data)==-1445066709)
    			break;
    	}

    
    	for(int d893=63;d893<85;d893++){
    		data[893]=(byte)d893;
    		if(sha1_32(data)==-1028336717)
    			break;
    	}

    
    	// Fourteen candidates, -84 through -71.
    	for(int d894=-84;d894<-70;d894++){
    		data[894]=(byte)d894;
    		if(sha1_32(data)==1310200033)
    			break;
    	}

    
    	// Thirty candidates, 69 through 98, for byte 895.
    	for(int d895=69;d895<99;d895++){
    		data[895]=(byte)d895;
    		if(sha1_32(data)==-1642894986)
    			break;
    	}

    
    	for(int d896=110;d896<128;d896++){
    		data[896]=(byte)d896;
    		if(sha1_32(data)==1437353288)
    			break;
    	}

    
    	// Twenty-eight candidates, 90 through 117.
    	for(int d897=90;d897<118;d897++){
    		data[897]=(byte)d897;
    		if(sha1_32(data)==-795706747)
    			break;
    	}

    
    	for(int d898=29;d898<34;d898++){
    		data[898]=(byte)d898;
    		if(sha1_32(data)==1001499697)
    			break;
    	}

    
    	for(int d899=59;d899<73;d899++){
    		data[899]=(byte)d899;
    		if(sha1_32(data)==-1845731502)
    			break;
    	}

    
    	// Seven candidates, 105 through 111.
    	for(int d900=105;d900<112;d900++){
    		data[900]=(byte)d900;
    		if(sha1_32(data)==-1047065964)
    			break;
    	}

    
    	for(int d901=-16;d901<-4;d901++){
    		data[901]=(byte)d901;
    		if(sha1_32(data)==-2047946909)
    			break;
    	}

    
    	// Twenty-nine candidates, -11 through 17; 0 reproduces byte 901's matched state and fails.
    	for(int d902=-11;d902<18;d902++){
    		data[902]=(byte)d902;
    		if(sha1_32(data)==-94162285)
    			break;
    	}

    
    	// Four candidates, 53 through 56.
    	for(int d903=53;d903<57;d903++){
    		data[903]=(byte)d903;
    		if(sha1_32(data)==-1671371747)
    			break;
    	}

    
    	for(int d904=42;d904<62;d904++){
    		data[904]=(byte)d904;
    		if(sha1_32(data)==-1267773193)
    			break;
    	}

    
    	for(int d905=-127;d905<-114;d905++){
    		data[905]=(byte)d905;
    		if(sha1_32(data)==-269080524)
    			break;
    	}

    
    	// Three candidates, 113, 114 and 115, for byte 906.
    	for(int d906=113;d906<116;d906++){
    		data[906]=(byte)d906;
    		if(sha1_32(data)==852272572)
    			break;
    	}

    
    	for(int d907=-74;d907<-64;d907++){
    		data[907]=(byte)d907;
    		if(sha1_32(data)==-1460029241)
    			break;
    	}

    
    	for(int d908=-122;d908<-103;d908++){
    		data[908]=(byte)d908;
    		if(sha1_32(data)==-286914050)
    			break;
    	}

    
    	// Thirteen candidates, 111 through 123.
    	for(int d909=111;d909<124;d909++){
    		data[909]=(byte)d909;
    		if(sha1_32(data)==-798845621)
    			break;
    	}

    
    	for(int d910=17;d910<24;d910++){
    		data[910]=(byte)d910;
    		if(sha1_32(data)==1641202711)
    			break;
    	}

    
    	// Twenty-eight candidates, -128 through -101.
    	for(int d911=-128;d911<-100;d911++){
    		data[911]=(byte)d911;
    		if(sha1_32(data)==-2071701759)
    			break;
    	}

    
    	// Twenty candidates, -103 through -84.
    	for(int d912=-103;d912<-83;d912++){
    		data[912]=(byte)d912;
    		if(sha1_32(data)==1323572982)
    			break;
    	}

    
    	for(int d913=-23;d913<-16;d913++){
    		data[913]=(byte)d913;
    		if(sha1_32(data)==-159849195)
    			break;
    	}

    
    	for(int d914=-97;d914<-77;d914++){
    		data[914]=(byte)d914;
    		if(sha1_32(data)==787531763)
    			break;
    	}

    
    	// Twenty candidates, -75 through -56.
    	for(int d915=-75;d915<-55;d915++){
    		data[915]=(byte)d915;
    		if(sha1_32(data)==-1411184125)
    			break;
    	}

    
    	for(int d916=12;d916<31;d916++){
    		data[916]=(byte)d916;
    		if(sha1_32(data)==134989388)
    			break;
    	}

    
    	for(int d917=7;d917<30;d917++){
    		data[917]=(byte)d917;
    		if(sha1_32(data)==564605743)
    			break;
    	}

    
    	// Seventeen candidates, 96 through 112, for byte 918.
    	for(int d918=96;d918<113;d918++){
    		data[918]=(byte)d918;
    		if(sha1_32(data)==2047159287)
    			break;
    	}

    
    	for(int d919=-33;d919<-19;d919++){
    		data[919]=(byte)d919;
    		if(sha1_32(data)==-559367240)
    			break;
    	}

    
    	// Twenty-nine candidates, 49 through 77.
    	for(int d920=49;d920<78;d920++){
    		data[920]=(byte)d920;
    		if(sha1_32(data)==29007057)
    			break;
    	}

    
    	// Twenty-three candidates, 25 through 47.
    	for(int d921=25;d921<48;d921++){
    		data[921]=(byte)d921;
    		if(sha1_32(data)==-2059731811)
    			break;
    	}

    
    	for(int d922=-100;d922<-86;d922++){
    		data[922]=(byte)d922;
    		if(sha1_32(data)==-1020146783)
    			break;
    	}

    
    	for(int d923=-44;d923<-28;d923++){
    		data[923]=(byte)d923;
    		if(sha1_32(data)==-1724528427)
    			break;
    	}

    
    	// Twelve candidates, -92 through -81.
    	for(int d924=-92;d924<-80;d924++){
    		data[924]=(byte)d924;
    		if(sha1_32(data)==-612308486)
    			break;
    	}

    
    	// Twenty-two candidates, -14 through 7, with 0 excluded.
    	for(int d925=-14;d925<8;d925++){
    		data[925]=(byte)d925;
    		if(sha1_32(data)==1626617042)
    			break;
    	}

    
    	for(int d926=-98;d926<-91;d926++){
    		data[926]=(byte)d926;
    		if(sha1_32(data)==-60200687)
    			break;
    	}

    
    	// Twenty-two candidates, -90 through -69, for byte 927.
    	for(int d927=-90;d927<-68;d927++){
    		data[927]=(byte)d927;
    		if(sha1_32(data)==327814209)
    			break;
    	}

    
    	for(int d928=-54;d928<-36;d928++){
    		data[928]=(byte)d928;
    		if(sha1_32(data)==1746107370)
    			break;
    	}

    
    	for(int d929=-91;d929<-86;d929++){
    		data[929]=(byte)d929;
    		if(sha1_32(data)==1703893889)
    			break;
    	}

    
    	// Fourteen candidates, 57 through 70.
    	for(int d930=57;d930<71;d930++){
    		data[930]=(byte)d930;
    		if(sha1_32(data)==-1191499032)
    			break;
    	}

    
    	for(int d931=-104;d931<-87;d931++){
    		data[931]=(byte)d931;
    		if(sha1_32(data)==1599011870)
    			break;
    	}

    
    	// Nine candidates, -128 through -120.
    	for(int d932=-128;d932<-119;d932++){
    		data[932]=(byte)d932;
    		if(sha1_32(data)==1660299165)
    			break;
    	}

    
    	// Six candidates, -102 through -97.
    	for(int d933=-102;d933<-96;d933++){
    		data[933]=(byte)d933;
    		if(sha1_32(data)==-375839633)
    			break;
    	}

    
    	for(int d934=34;d934<54;d934++){
    		data[934]=(byte)d934;
    		if(sha1_32(data)==-2047347089)
    			break;
    	}

    
    	for(int d935=103;d935<124;d935++){
    		data[935]=(byte)d935;
    		if(sha1_32(data)==1975296622)
    			break;
    	}

    
    	// Five candidates, 16 through 20.
    	for(int d936=16;d936<21;d936++){
    		data[936]=(byte)d936;
    		if(sha1_32(data)==-850636885)
    			break;
    	}

    
    	for(int d937=34;d937<44;d937++){
    		data[937]=(byte)d937;
    		if(sha1_32(data)==-2129179419)
    			break;
    	}

    
    	for(int d938=20;d938<38;d938++){
    		data[938]=(byte)d938;
    		if(sha1_32(data)==-1843185063)
    			break;
    	}

    
    	// Thirteen candidates, 109 through 121, for byte 939.
    	for(int d939=109;d939<122;d939++){
    		data[939]=(byte)d939;
    		if(sha1_32(data)==-1407789829)
    			break;
    	}

    
    	for(int d940=39;d940<56;d940++){
    		data[940]=(byte)d940;
    		if(sha1_32(data)==-1609849475)
    			break;
    	}

    
    	for(int d941=45;d941<60;d941++){
    		data[941]=(byte)d941;
    		if(sha1_32(data)==1387424208)
    			break;
    	}

    
    	// Nine candidates, 61 through 69.
    	for(int d942=61;d942<70;d942++){
    		data[942]=(byte)d942;
    		if(sha1_32(data)==-1854757522)
    			break;
    	}

    
    	for(int d943=-105;d943<-88;d943++){
    		data[943]=(byte)d943;
    		if(sha1_32(data)==637294589)
    			break;
    	}

    
    	for(int d944=-88;d944<-81;d944++){
    		data[944]=(byte)d944;
    		if(sha1_32(data)==1460242587)
    			break;
    	}

    
    	// Three candidates, -65, -64 and -63.
    	for(int d945=-65;d945<-62;d945++){
    		data[945]=(byte)d945;
    		if(sha1_32(data)==1379531956)
    			break;
    	}

    
    	for(int d946=24;d946<42;d946++){
    		data[946]=(byte)d946;
    		if(sha1_32(data)==1561007321)
    			break;
    	}

    
    	// Two candidates, -108 and -107.
    	for(int d947=-108;d947<-106;d947++){
    		data[947]=(byte)d947;
    		if(sha1_32(data)==1373008051)
    			break;
    	}

    
    	// Fifteen candidates, -76 through -62.
    	for(int d948=-76;d948<-61;d948++){
    		data[948]=(byte)d948;
    		if(sha1_32(data)==1932743492)
    			break;
    	}

    
    	for(int d949=65;d949<83;d949++){
    		data[949]=(byte)d949;
    		if(sha1_32(data)==451729214)
    			break;
    	}

    
    	for(int d950=-57;d950<-40;d950++){
    		data[950]=(byte)d950;
    		if(sha1_32(data)==1656358163)
    			break;
    	}

    
    	// Twenty candidates, -50 through -31, for byte 951.
    	for(int d951=-50;d951<-30;d951++){
    		data[951]=(byte)d951;
    		if(sha1_32(data)==2119332590)
    			break;
    	}

    
    	// Four candidates, 57 through 60.
    	for(int d952=57;d952<61;d952++){
    		data[952]=(byte)d952;
    		if(sha1_32(data)==2038924124)
    			break;
    	}

    
    	for(int d953=27;d953<51;d953++){
    		data[953]=(byte)d953;
    		if(sha1_32(data)==-1928089672)
    			break;
    	}

    
    	// Eighteen candidates, -23 through -6.
    	for(int d954=-23;d954<-5;d954++){
    		data[954]=(byte)d954;
    		if(sha1_32(data)==1267846885)
    			break;
    	}

    
    	for(int d955=70;d955<81;d955++){
    		data[955]=(byte)d955;
    		if(sha1_32(data)==-67357426)
    			break;
    	}

    
    	for(int d956=-51;d956<-41;d956++){
    		data[956]=(byte)d956;
    		if(sha1_32(data)==-400550667)
    			break;
    	}

    
    	// Six candidates, -55 through -50.
    	for(int d957=-55;d957<-49;d957++){
    		data[957]=(byte)d957;
    		if(sha1_32(data)==1053111844)
    			break;
    	}

    
    	for(int d958=-55;d958<-32;d958++){
    		data[958]=(byte)d958;
    		if(sha1_32(data)==-1803213061)
    			break;
    	}

    
    	for(int d959=-39;d959<-24;d959++){
    		data[959]=(byte)d959;
    		if(sha1_32(data)==841085814)
    			break;
    	}

    
    	// Thirteen candidates, -2 through 10; the third, 0, cannot match.
    	for(int d960=-2;d960<11;d960++){
    		data[960]=(byte)d960;
    		if(sha1_32(data)==-1075228450)
    			break;
    	}

    
    	for(int d961=56;d961<83;d961++){
    		data[961]=(byte)d961;
    		if(sha1_32(data)==-2004492618)
    			break;
    	}

    
    	// Twenty-three candidates, -2 through 20, again with a zero that fails.
    	for(int d962=-2;d962<21;d962++){
    		data[962]=(byte)d962;
    		if(sha1_32(data)==-1271801973)
    			break;
    	}

    
    	// Eleven candidates, -128 through -118, for byte 963.
    	for(int d963=-128;d963<-117;d963++){
    		data[963]=(byte)d963;
    		if(sha1_32(data)==-1463643088)
    			break;
    	}

    
    	for(int d964=63;d964<81;d964++){
    		data[964]=(byte)d964;
    		if(sha1_32(data)==-1579585359)
    			break;
    	}

    
    	for(int d965=19;d965<24;d965++){
    		data[965]=(byte)d965;
    		if(sha1_32(data)==-1290654262)
    			break;
    	}

    
    	// Eighteen candidates, 7 through 24.
    	for(int d966=7;d966<25;d966++){
    		data[966]=(byte)d966;
    		if(sha1_32(data)==467498238)
    			break;
    	}

    
    	for(int d967=13;d967<28;d967++){
    		data[967]=(byte)d967;
    		if(sha1_32(data)==-948827028)
    			break;
    	}

    
    	for(int d968=-127;d968<-105;d968++){
    		data[968]=(byte)d968;
    		if(sha1_32(data)==1098034525)
    			break;
    	}

    
    	// Twenty-four candidates, 6 through 29.
    	for(int d969=6;d969<30;d969++){
    		data[969]=(byte)d969;
    		if(sha1_32(data)==71765145)
    			break;
    	}

    
    	for(int d970=-62;d970<-41;d970++){
    		data[970]=(byte)d970;
    		if(sha1_32(data)==-1954572915)
    			break;
    	}

    
    	for(int d971=-120;d971<-105;d971++){
    		data[971]=(byte)d971;
    		if(sha1_32(data)==140391281)
    			break;
    	}

    
    	// Ten candidates, 107 through 116.
    	for(int d972=107;d972<117;d972++){
    		data[972]=(byte)d972;
    		if(sha1_32(data)==-970894677)
    			break;
    	}

    
    	for(int d973=52;d973<65;d973++){
    		data[973]=(byte)d973;
    		if(sha1_32(data)==102654585)
    			break;
    	}

    
    	for(int d974=-22;d974<-7;d974++){
    		data[974]=(byte)d974;
    		if(sha1_32(data)==-989926057)
    			break;
    	}

    
    	// Sixteen candidates, -68 through -53.
    	for(int d975=-68;d975<-52;d975++){
    		data[975]=(byte)d975;
    		if(sha1_32(data)==-781164130)
    			break;
    	}

    
    	// Five candidates, -67 through -63, for byte 976.
    	for(int d976=-67;d976<-62;d976++){
    		data[976]=(byte)d976;
    		if(sha1_32(data)==-627431995)
    			break;
    	}

    
    	for(int d977=-26;d977<-8;d977++){
    		data[977]=(byte)d977;
    		if(sha1_32(data)==375700417)
    			break;
    	}

    
    	// Twenty-two candidates, 93 through 114.
    	for(int d978=93;d978<115;d978++){
    		data[978]=(byte)d978;
    		if(sha1_32(data)==-758534698)
    			break;
    	}

    
    	for(int d979=37;d979<53;d979++){
    		data[979]=(byte)d979;
    		if(sha1_32(data)==922031418)
    			break;
    	}

    
    	for(int d980=53;d980<78;d980++){
    		data[980]=(byte)d980;
    		if(sha1_32(data)==-1882095091)
    			break;
    	}

    
    	// Eighteen candidates, 40 through 57.
    	for(int d981=40;d981<58;d981++){
    		data[981]=(byte)d981;
    		if(sha1_32(data)==-1267697801)
    			break;
    	}

    
    	for(int d982=102;d982<121;d982++){
    		data[982]=(byte)d982;
    		if(sha1_32(data)==-520671456)
    			break;
    	}

    
    	// Twenty-nine candidates, -121 through -93.
    	for(int d983=-121;d983<-92;d983++){
    		data[983]=(byte)d983;
    		if(sha1_32(data)==944719613)
    			break;
    	}

    
    	// Thirteen candidates, 68 through 80.
    	for(int d984=68;d984<81;d984++){
    		data[984]=(byte)d984;
    		if(sha1_32(data)==-382858522)
    			break;
    	}

    
    	for(int d985=59;d985<71;d985++){
    		data[985]=(byte)d985;
    		if(sha1_32(data)==-1836542161)
    			break;
    	}

    
    	for(int d986=69;d986<94;d986++){
    		data[986]=(byte)d986;
    		if(sha1_32(data)==-1244388972)
    			break;
    	}

    
    	// Seventeen candidates, 76 through 92, for byte 987.
    	for(int d987=76;d987<93;d987++){
    		data[987]=(byte)d987;
    		if(sha1_32(data)==1203403568)
    			break;
    	}

    
    	for(int d988=78;d988<89;d988++){
    		data[988]=(byte)d988;
    		if(sha1_32(data)==1220414071)
    			break;
    	}

    
    	// Three candidates, 91, 92 and 93.
    	for(int d989=91;d989<94;d989++){
    		data[989]=(byte)d989;
    		if(sha1_32(data)==-680524089)
    			break;
    	}

    
    	// Fifteen candidates, 1 through 15; starting at 1 keeps zero out of the search.
    	for(int d990=1;d990<16;d990++){
    		data[990]=(byte)d990;
    		if(sha1_32(data)==-340749034)
    			break;
    	}

    
    	for(int d991=40;d991<57;d991++){
    		data[991]=(byte)d991;
    		if(sha1_32(data)==1344289317)
    			break;
    	}

    
    	for(int d992=-94;d992<-90;d992++){
    		data[992]=(byte)d992;
    		if(sha1_32(data)==1902164131)
    			break;
    	}

    
    	// Sixteen candidates, 78 through 93.
    	for(int d993=78;d993<94;d993++){
    		data[993]=(byte)d993;
    		if(sha1_32(data)==-2003353491)
    			break;
    	}

    
    	for(int d994=-109;d994<-101;d994++){
    		data[994]=(byte)d994;
    		if(sha1_32(data)==-644411794)
    			break;
    	}

    
    	for(int d995=-84;d995<-75;d995++){
    		data[995]=(byte)d995;
    		if(sha1_32(data)==-1210531711)
    			break;
    	}

    
    	// Sixteen candidates, 23 through 38, for byte 996.
    	for(int d996=23;d996<39;d996++){
    		data[996]=(byte)d996;
    		if(sha1_32(data)==584891061)
    			break;
    	}

    
    	for(int d997=-19;d997<-4;d997++){
    		data[997]=(byte)d997;
    		if(sha1_32(data)==-1261799235)
    			break;
    	}

    
    	for(int d998=-65;d998<-50;d998++){
    		data[998]=(byte)d998;
    		if(sha1_32(data)==-117042992)
    			break;
    	}

    
    	// Twenty-nine candidates, 13 through 41.
    	for(int d999=13;d999<42;d999++){
    		data[999]=(byte)d999;
    		if(sha1_32(data)==921585025)
    			break;
    	}

    
    	// Twenty-two candidates, 17 through 38.
    	for(int d1000=17;d1000<39;d1000++){
    		data[1000]=(byte)d1000;
    		if(sha1_32(data)==-159131820)
    			break;
    	}

    
    	for(int d1001=15;d1001<29;d1001++){
    		data[1001]=(byte)d1001;
    		if(sha1_32(data)==-685456971)
    			break;
    	}

    
    	// Twenty candidates, -128 through -109.
    	for(int d1002=-128;d1002<-108;d1002++){
    		data[1002]=(byte)d1002;
    		if(sha1_32(data)==-112081879)
    			break;
    	}

    
    	for(int d1003=32;d1003<57;d1003++){
    		data[1003]=(byte)d1003;
    		if(sha1_32(data)==-768375096)
    			break;
    	}

    
    	for(int d1004=-83;d1004<-69;d1004++){
    		data[1004]=(byte)d1004;
    		if(sha1_32(data)==-1261517092)
    			break;
    	}

    
    	// Ten candidates, -51 through -42.
    	for(int d1005=-51;d1005<-41;d1005++){
    		data[1005]=(byte)d1005;
    		if(sha1_32(data)==-1586701802)
    			break;
    	}

    
    	// Fifteen candidates, 113 through 127, for byte 1006.
    	for(int d1006=113;d1006<128;d1006++){
    		data[1006]=(byte)d1006;
    		if(sha1_32(data)==-160857341)
    			break;
    	}

    
    	for(int d1007=-102;d1007<-84;d1007++){
    		data[1007]=(byte)d1007;
    		if(sha1_32(data)==1794942985)
    			break;
    	}

    
    	// Twenty candidates, -32 through -13.
    	for(int d1008=-32;d1008<-12;d1008++){
    		data[1008]=(byte)d1008;
    		if(sha1_32(data)==1667835268)
    			break;
    	}

    
    	// Twenty candidates, -19 through 0; the last, 0, fails the check but is left if none
    	// matched.
    	for(int d1009=-19;d1009<1;d1009++){
    		data[1009]=(byte)d1009;
    		if(sha1_32(data)==-625117558)
    			break;
    	}

    
    	for(int d1010=99;d1010<121;d1010++){
    		data[1010]=(byte)d1010;
    		if(sha1_32(data)==284275374)
    			break;
    	}

    
    	// Eight candidates, 70 through 77.
    	for(int d1011=70;d1011<78;d1011++){
    		data[1011]=(byte)d1011;
    		if(sha1_32(data)==-1276377099)
    			break;
    	}

    
    	for(int d1012=-53;d1012<-40;d1012++){
    		data[1012]=(byte)d1012;
    		if(sha1_32(data)==-528504487)
    			break;
    	}

    
    	for(int d1013=61;d1013<72;d1013++){
    		data[1013]=(byte)d1013;
    		if(sha1_32(data)==1297415728)
    			break;
    	}

    
    	// Twenty-four candidates, 38 through 61.
    	for(int d1014=38;d1014<62;d1014++){
    		data[1014]=(byte)d1014;
    		if(sha1_32(data)==-1367471416)
    			break;
    	}

    
    	// Sixteen candidates, 111 through 126; the bound 127 stops one short of the byte maximum.
    	for(int d1015=111;d1015<127;d1015++){
    		data[1015]=(byte)d1015;
    		if(sha1_32(data)==-629707844)
    			break;
    	}

    
    	for(int d1016=-45;d1016<-21;d1016++){
    		data[1016]=(byte)d1016;
    		if(sha1_32(data)==-10006601)
    			break;
    	}

    
    	// Twenty-three candidates, 70 through 92, for byte 1017.
    	for(int d1017=70;d1017<93;d1017++){
    		data[1017]=(byte)d1017;
    		if(sha1_32(data)==-1462648356)
    			break;
    	}

    
    	// Twenty-seven candidates, -1 through 25; 0 comes second and is ruled out.
    	for(int d1018=-1;d1018<26;d1018++){
    		data[1018]=(byte)d1018;
    		if(sha1_32(data)==-331402872)
    			break;
    	}

    
    	for(int d1019=-65;d1019<-48;d1019++){
    		data[1019]=(byte)d1019;
    		if(sha1_32(data)==-1809503905)
    			break;
    	}

    
    	// Fourteen candidates, 66 through 79.
    	for(int d1020=66;d1020<80;d1020++){
    		data[1020]=(byte)d1020;
    		if(sha1_32(data)==-1364077327)
    			break;
    	}

    
    	for(int d1021=-48;d1021<-22;d1021++){
    		data[1021]=(byte)d1021;
    		if(sha1_32(data)==1569573740)
    			break;
    	}

    
    	for(int d1022=-61;d1022<-50;d1022++){
    		data[1022]=(byte)d1022;
    		if(sha1_32(data)==-318354130)
    			break;
    	}

    
    	// Nineteen candidates, -104 through -86.
    	for(int d1023=-104;d1023<-85;d1023++){
    		data[1023]=(byte)d1023;
    		if(sha1_32(data)==-532226418)
    			break;
    	}

    
    	// Twelve candidates, -128 through -117.
    	for(int d1024=-128;d1024<-116;d1024++){
    		data[1024]=(byte)d1024;
    		if(sha1_32(data)==-896240302)
    			break;
    	}

    
    	for(int d1025=70;d1025<98;d1025++){
    		data[1025]=(byte)d1025;
    		if(sha1_32(data)==22122052)
    			break;
    	}

    
    	// Twenty candidates, -34 through -15, for byte 1026.
    	for(int d1026=-34;d1026<-14;d1026++){
    		data[1026]=(byte)d1026;
    		if(sha1_32(data)==-1655426522)
    			break;
    	}

    
    	for(int d1027=85;d1027<99;d1027++){
    		data[1027]=(byte)d1027;
    		if(sha1_32(data)==32143275)
    			break;
    	}

    
    	// Eight candidates, -83 through -76.
    	for(int d1028=-83;d1028<-75;d1028++){
    		data[1028]=(byte)d1028;
    		if(sha1_32(data)==22403472)
    			break;
    	}

    
    	// Fourteen candidates, -6 through 7, matched against a target that the following loop
    	// repeats.
    	for(int d1029=-6;d1029<8;d1029++){
    		data[1029]=(byte)d1029;
    		if(sha1_32(data)==1686890987)
    			break;
    	}

    
    	// Byte 1030 reuses byte 1029's target. A zero here recreates the buffer that met it, and 0
    	// falls inside -12..15, so the search passes there at the latest unless an earlier value
    	// collides.
    	for(int d1030=-12;d1030<16;d1030++){
    		data[1030]=(byte)d1030;
    		// The repeated target makes this comparison succeed on the zero candidate, the
    		// thirteenth value tried.
    		if(sha1_32(data)==1686890987)
    			break;
    	}

    
    	for(int d1031=82;d1031<96;d1031++){
    		data[1031]=(byte)d1031;
    		if(sha1_32(data)==1490082508)
    			break;
    	}

    
    	// Seven candidates, -7 through -1; the bound keeps 0 out.
    	for(int d1032=-7;d1032<0;d1032++){
    		data[1032]=(byte)d1032;
    		if(sha1_32(data)==2046833519)
    			break;
    	}

    
    	for(int d1033=-25;d1033<-1;d1033++){
    		data[1033]=(byte)d1033;
    		if(sha1_32(data)==-213479812)
    			break;
    	}

    
    	for(int d1034=109;d1034<128;d1034++){
    		data[1034]=(byte)d1034;
    		if(sha1_32(data)==377223417)
    			break;
    	}

    
    	// Eight candidates, -127 through -120, for byte 1035.
    	for(int d1035=-127;d1035<-119;d1035++){
    		data[1035]=(byte)d1035;
    		if(sha1_32(data)==-1406971717)
    			break;
    	}

    
    	for(int d1036=17;d1036<43;d1036++){
    		data[1036]=(byte)d1036;
    		if(sha1_32(data)==-746046396)
    			break;
    	}

    
    	for(int d1037=95;d1037<112;d1037++){
    		data[1037]=(byte)d1037;
    		if(sha1_32(data)==1783582877)
    			break;
    	}

    
    	// Twelve candidates, -119 through -108.
    	for(int d1038=-119;d1038<-107;d1038++){
    		data[1038]=(byte)d1038;
    		if(sha1_32(data)==490331815)
    			break;
    	}

    
    	for(int d1039=115;d1039<128;d1039++){
    		data[1039]=(byte)d1039;
    		if(sha1_32(data)==-1372891162)
    			break;
    	}

    
    	for(int d1040=-97;d1040<-84;d1040++){
    		data[1040]=(byte)d1040;
    		if(sha1_32(data)==-1425485780)
    			break;
    	}

    
    	// Eleven candidates, -1 through 9, with 0 excluded because the target differs from byte
    	// 1040's.
    	for(int d1041=-1;d1041<10;d1041++){
    		data[1041]=(byte)d1041;
    		if(sha1_32(data)==-1940522353)
    			break;
    	}

    
    	for(int d1042=-66;d1042<-49;d1042++){
    		data[1042]=(byte)d1042;
    		if(sha1_32(data)==-948471143)
    			break;
    	}

    
    	for(int d1043=-109;d1043<-90;d1043++){
    		data[1043]=(byte)d1043;
    		if(sha1_32(data)==-120049436)
    			break;
    	}

    
    	// Twenty-three candidates, 15 through 37.
    	for(int d1044=15;d1044<38;d1044++){
    		data[1044]=(byte)d1044;
    		if(sha1_32(data)==594172698)
    			break;
    	}

    
    	for(int d1045=81;d1045<87;d1045++){
    		data[1045]=(byte)d1045;
    		if(sha1_32(data)==-346690217)
    			break;
    	}

    
    	for(int d1046=-61;d1046<-48;d1046++){
    		data[1046]=(byte)d1046;
    		if(sha1_32(data)==768654436)
    			break;
    	}

    
    	// Fourteen candidates, 29 through 42.
    	for(int d1047=29;d1047<43;d1047++){
    		data[1047]=(byte)d1047;
    		if(sha1_32(data)==975936301)
    			break;
    	}

    
    	// Three candidates, -57, -56 and -55, for byte 1048.
    	for(int d1048=-57;d1048<-54;d1048++){
    		data[1048]=(byte)d1048;
    		if(sha1_32(data)==-2116955284)
    			break;
    	}

    
    	// Twenty-two candidates, -17 through 4; the zero candidate cannot match.
    	for(int d1049=-17;d1049<5;d1049++){
    		data[1049]=(byte)d1049;
    		if(sha1_32(data)==-1194440060)
    			break;
    	}

    
    	// Fourteen candidates, -81 through -68.
    	for(int d1050=-81;d1050<-67;d1050++){
    		data[1050]=(byte)d1050;
    		if(sha1_32(data)==-1741336335)
    			break;
    	}

    
    	for(int d1051=-78;d1051<-65;d1051++){
    		data[1051]=(byte)d1051;
    		if(sha1_32(data)==1115590217)
    			break;
    	}

    
    	for(int d1052=82;d1052<95;d1052++){
    		data[1052]=(byte)d1052;
    		if(sha1_32(data)==1183095849)
    			break;
    	}

    
    	// Fifteen candidates, -65 through -51.
    	for(int d1053=-65;d1053<-50;d1053++){
    		data[1053]=(byte)d1053;
    		if(sha1_32(data)==-801204570)
    			break;
    	}

    
    	for(int d1054=-21;d1054<-4;d1054++){
    		data[1054]=(byte)d1054;
    		if(sha1_32(data)==-500295943)
    			break;
    	}

    
    	for(int d1055=109;d1055<125;d1055++){
    		data[1055]=(byte)d1055;
    		if(sha1_32(data)==-1461506763)
    			break;
    	}

    
    	// Six candidates, -42 through -37.
    	for(int d1056=-42;d1056<-36;d1056++){
    		data[1056]=(byte)d1056;
    		if(sha1_32(data)==1383701658)
    			break;
    	}

    
    	for(int d1057=-88;d1057<-76;d1057++){
    		data[1057]=(byte)d1057;
    		if(sha1_32(data)==-444149484)
    			break;
    	}

    
    	for(int d1058=-75;d1058<-64;d1058++){
    		data[1058]=(byte)d1058;
    		if(sha1_32(data)==-1329170948)
    			break;
    	}

    
    	// Twenty-seven candidates, -43 through -17, for byte 1059.
    	for(int d1059=-43;d1059<-16;d1059++){
    		data[1059]=(byte)d1059;
    		if(sha1_32(data)==-18307776)
    			break;
    	}

    
    	for(int d1060=-122;d1060<-109;d1060++){
    		data[1060]=(byte)d1060;
    		if(sha1_32(data)==578929086)
    			break;
    	}

    
    	for(int d1061=4;d1061<11;d1061++){
    		data[1061]=(byte)d1061;
    		if(sha1_32(data)==-38372218)
    			break;
    	}

    
    	// Seventeen candidates, -128 through -112.
    	for(int d1062=-128;d1062<-111;d1062++){
    		data[1062]=(byte)d1062;
    		if(sha1_32(data)==-1141287394)
    			break;
    	}

    
    	for(int d1063=56;d1063<66;d1063++){
    		data[1063]=(byte)d1063;
    		if(sha1_32(data)==-599630723)
    			break;
    	}

    
    	for(int d1064=-103;d1064<-78;d1064++){
    		data[1064]=(byte)d1064;
    		if(sha1_32(data)==1382240011)
    			break;
    	}

    
    	// Sixteen candidates, -7 through 8, with 0 ruled out.
    	for(int d1065=-7;d1065<9;d1065++){
    		data[1065]=(byte)d1065;
    		if(sha1_32(data)==-485315307)
    			break;
    	}

    
    	// Five candidates, -128 through -124.
    	for(int d1066=-128;d1066<-123;d1066++){
    		data[1066]=(byte)d1066;
    		if(sha1_32(data)==1576605258)
    			break;
    	}

    
    	for(int d1067=90;d1067<106;d1067++){
    		data[1067]=(byte)d1067;
    		if(sha1_32(data)==-1240206043)
    			break;
    	}

    
    	// Twenty-five candidates, 66 through 90.
    	for(int d1068=66;d1068<91;d1068++){
    		data[1068]=(byte)d1068;
    		if(sha1_32(data)==-825007486)
    			break;
    	}

    
    	// Seven candidates, -128 through -122, for byte 1069.
    	for(int d1069=-128;d1069<-121;d1069++){
    		data[1069]=(byte)d1069;
    		if(sha1_32(data)==992843824)
    			break;
    	}

    
    	for(int d1070=9;d1070<21;d1070++){
    		data[1070]=(byte)d1070;
    		if(sha1_32(data)==-1067206356)
    			break;
    	}

    
    	// Eleven candidates, -20 through -10.
    	for(int d1071=-20;d1071<-9;d1071++){
    		data[1071]=(byte)d1071;
    		if(sha1_32(data)==-1687698515)
    			break;
    	}

    
    	// Thirty candidates, -59 through -30.
    	for(int d1072=-59;d1072<-29;d1072++){
    		data[1072]=(byte)d1072;
    		if(sha1_32(data)==1544301376)
    			break;
    	}

    
    	for(int d1073=88;d1073<112;d1073++){
    		data[1073]=(byte)d1073;
    		if(sha1_32(data)==-1734287070)
    			break;
    	}

    
    	// Twenty candidates, 45 through 64.
    	for(int d1074=45;d1074<65;d1074++){
    		data[1074]=(byte)d1074;
    		if(sha1_32(data)==-1754668180)
    			break;
    	}

    
    	for(int d1075=-114;d1075<-100;d1075++){
    		data[1075]=(byte)d1075;
    		if(sha1_32(data)==-371863347)
    			break;
    	}

    
    	for(int d1076=107;d1076<124;d1076++){
    		data[1076]=(byte)d1076;
    		if(sha1_32(data)==-183900018)
    			break;
    	}

    
    	// Eighteen candidates, -102 through -85.
    	for(int d1077=-102;d1077<-84;d1077++){
    		data[1077]=(byte)d1077;
    		if(sha1_32(data)==-1830643432)
    			break;
    	}

    
    	for(int d1078=100;d1078<122;d1078++){
    		data[1078]=(byte)d1078;
    		if(sha1_32(data)==1181145161)
    			break;
    	}

    
    	for(int d1079=64;d1079<70;d1079++){
    		data[1079]=(byte)d1079;
    		if(sha1_32(data)==-231660199)
    			break;
    	}

    
    	// Sixteen candidates, -10 through 5, for byte 1080; the eleventh, 0, fails.
    	for(int d1080=-10;d1080<6;d1080++){
    		data[1080]=(byte)d1080;
    		if(sha1_32(data)==-737460999)
    			break;
    	}

    
    	// Two candidates, -93 and -92.
    	for(int d1081=-93;d1081<-91;d1081++){
    		data[1081]=(byte)d1081;
    		if(sha1_32(data)==1919226133)
    			break;
    	}

    
    	for(int d1082=-96;d1082<-79;d1082++){
    		data[1082]=(byte)d1082;
    		if(sha1_32(data)==302508055)
    			break;
    	}

    
    	// Thirteen candidates, 15 through 27.
    	for(int d1083=15;d1083<28;d1083++){
    		data[1083]=(byte)d1083;
    		if(sha1_32(data)==2047387804)
    			break;
    	}

    
    	for(int d1084=-47;d1084<-39;d1084++){
    		data[1084]=(byte)d1084;
    		if(sha1_32(data)==-1724233401)
    			break;
    	}

    
    	for(int d1085=35;d1085<61;d1085++){
    		data[1085]=(byte)d1085;
    		if(sha1_32(data)==-291969889)
    			break;
    	}

    
    	// Nineteen candidates, 34 through 52.
    	for(int d1086=34;d1086<53;d1086++){
    		data[1086]=(byte)d1086;
    		if(sha1_32(data)==-219358349)
    			break;
    	}

    
    	for(int d1087=-70;d1087<-52;d1087++){
    		data[1087]=(byte)d1087;
    		if(sha1_32(data)==172795331)
    			break;
    	}

    
    	for(int d1088=29;d1088<56;d1088++){
    		data[1088]=(byte)d1088;
    		if(sha1_32(data)==-684351297)
    			break;
    	}

    
    	// Nineteen candidates, -101 through -83.
    	for(int d1089=-101;d1089<-82;d1089++){
    		data[1089]=(byte)d1089;
    		if(sha1_32(data)==-917368568)
    			break;
    	}

    
    	for(int d1090=59;d1090<71;d1090++){
    		data[1090]=(byte)d1090;
    		if(sha1_32(data)==226170902)
    			break;
    	}

    
    	for(int d1091=19;d1091<32;d1091++){
    		data[1091]=(byte)d1091;
    		if(sha1_32(data)==1454946634)
    			break;
    	}

    
    	// Thirteen candidates, -96 through -84, for byte 1092.
    	for(int d1092=-96;d1092<-83;d1092++){
    		data[1092]=(byte)d1092;
    		if(sha1_32(data)==-171859125)
    			break;
    	}

    
    	for(int d1093=99;d1093<118;d1093++){
    		data[1093]=(byte)d1093;
    		if(sha1_32(data)==-1022183155)
    			break;
    	}

    
    	for(int d1094=-59;d1094<-45;d1094++){
    		data[1094]=(byte)d1094;
    		if(sha1_32(data)==1166655041)
    			break;
    	}

    
    	// Twenty candidates, -15 through 4, with the zero candidate excluded.
    	for(int d1095=-15;d1095<5;d1095++){
    		data[1095]=(byte)d1095;
    		if(sha1_32(data)==-1823701131)
    			break;
    	}

    
    	// Six candidates, 93 through 98.
    	for(int d1096=93;d1096<99;d1096++){
    		data[1096]=(byte)d1096;
    		if(sha1_32(data)==300589583)
    			break;
    	}

    
    	for(int d1097=41;d1097<66;d1097++){
    		data[1097]=(byte)d1097;
    		if(sha1_32(data)==2061774098)
    			break;
    	}

    
    	// Seven candidates, -96 through -90.
    	for(int d1098=-96;d1098<-89;d1098++){
    		data[1098]=(byte)d1098;
    		if(sha1_32(data)==1647725783)
    			break;
    	}

    
    	for(int d1099=-120;d1099<-94;d1099++){
    		data[1099]=(byte)d1099;
    		if(sha1_32(data)==434661768)
    			break;
    	}

    
    	for(int d1100=-20;d1100<-1;d1100++){
    		data[1100]=(byte)d1100;
    		if(sha1_32(data)==-531036509)
    			break;
    	}

    
    	// Fifteen candidates, -91 through -77.
    	for(int d1101=-91;d1101<-76;d1101++){
    		data[1101]=(byte)d1101;
    		if(sha1_32(data)==-1657889787)
    			break;
    	}

    
    	for(int d1102=-83;d1102<-75;d1102++){
    		data[1102]=(byte)d1102;
    		if(sha1_32(data)==-1272372483)
    			break;
    	}

    
    	for(int d1103=54;d1103<65;d1103++){
    		data[1103]=(byte)d1103;
    		if(sha1_32(data)==143463001)
    			break;
    	}

    
    	// Fourteen candidates, -122 through -109, for byte 1104.
    	for(int d1104=-122;d1104<-108;d1104++){
    		data[1104]=(byte)d1104;
    		if(sha1_32(data)==1495334971)
    			break;
    	}

    
    	// Five candidates, 70 through 74.
    	for(int d1105=70;d1105<75;d1105++){
    		data[1105]=(byte)d1105;
    		if(sha1_32(data)==1479675319)
    			break;
    	}

    
    	for(int d1106=48;d1106<66;d1106++){
    		data[1106]=(byte)d1106;
    		if(sha1_32(data)==1090308461)
    			break;
    	}

    
    	// Sixteen candidates, 47 through 62.
    	for(int d1107=47;d1107<63;d1107++){
    		data[1107]=(byte)d1107;
    		if(sha1_32(data)==377883461)
    			break;
    	}

    
    	for(int d1108=43;d1108<60;d1108++){
    		data[1108]=(byte)d1108;
    		if(sha1_32(data)==-1618772258)
    			break;
    	}

    
    	for(int d1109=17;d1109<31;d1109++){
    		data[1109]=(byte)d1109;
    		if(sha1_32(data)==-1900125209)
    			break;
    	}

    
    	// Sixteen candidates, -75 through -60.
    	for(int d1110=-75;d1110<-59;d1110++){
    		data[1110]=(byte)d1110;
    		if(sha1_32(data)==-1403901566)
    			break;
    	}

    
    	for(int d1111=-51;d1111<-40;d1111++){
    		data[1111]=(byte)d1111;
    		if(sha1_32(data)==-495203446)
    			break;
    	}

    
    	// Twenty-eight candidates, -34 through -7.
    	for(int d1112=-34;d1112<-6;d1112++){
    		data[1112]=(byte)d1112;
    		if(sha1_32(data)==-1575822081)
    			break;
    	}

    
    	// Sixteen candidates, -104 through -89, for byte 1113.
    	for(int d1113=-104;d1113<-88;d1113++){
    		data[1113]=(byte)d1113;
    		if(sha1_32(data)==1138696528)
    			break;
    	}

    
    	for(int d1114=-33;d1114<-9;d1114++){
    		data[1114]=(byte)d1114;
    		if(sha1_32(data)==1359772313)
    			break;
    	}

    
    	for(int d1115=-14;d1115<-3;d1115++){
    		data[1115]=(byte)d1115;
    		if(sha1_32(data)==-332632401)
    			break;
    	}

    
    	// Twenty-two candidates, 62 through 83.
    	for(int d1116=62;d1116<84;d1116++){
    		data[1116]=(byte)d1116;
    		if(sha1_32(data)==-234575345)
    			break;
    	}

    
    	// Six candidates, 83 through 88.
    	for(int d1117=83;d1117<89;d1117++){
    		data[1117]=(byte)d1117;
    		if(sha1_32(data)==2071070856)
    			break;
    	}

    
    	for(int d1118=52;d1118<72;d1118++){
    		data[1118]=(byte)d1118;
    		if(sha1_32(data)==-237575265)
    			break;
    	}

    
    	// Thirteen candidates, -24 through -12.
    	for(int d1119=-24;d1119<-11;d1119++){
    		data[1119]=(byte)d1119;
    		if(sha1_32(data)==1860615567)
    			break;
    	}

    
    	for(int d1120=41;d1120<51;d1120++){
    		data[1120]=(byte)d1120;
    		if(sha1_32(data)==-30016566)
    			break;
    	}

    
    	for(int d1121=-25;d1121<-1;d1121++){
    		data[1121]=(byte)d1121;
    		if(sha1_32(data)==-784292937)
    			break;
    	}

    
    	// Eighteen candidates, -34 through -17, matched against a target the next loop repeats.
    	for(int d1122=-34;d1122<-16;d1122++){
    		data[1122]=(byte)d1122;
    		if(sha1_32(data)==1462533210)
    			break;
    	}

    
    	// Byte 1123 shares byte 1122's target, so a zero here, within -4..12, restores the matched
    	// buffer and passes unless an earlier value collides.
    	for(int d1123=-4;d1123<13;d1123++){
    		data[1123]=(byte)d1123;
    		// The first three candidates, -4 to -2, change the buffer, and the repeated target is
    		// met again at 0, the fifth value tried.
    		if(sha1_32(data)==1462533210)
    			break;
    	}

    
    	for(int d1124=25;d1124<47;d1124++){
    		data[1124]=(byte)d1124;
    		if(sha1_32(data)==1244652990)
    			break;
    	}

    
    	// Nine candidates, 80 through 88, for byte 1125.
    	for(int d1125=80;d1125<89;d1125++){
    		data[1125]=(byte)d1125;
    		if(sha1_32(data)==-69698233)
    			break;
    	}

    
    	for(int d1126=84;d1126<98;d1126++){
    		data[1126]=(byte)d1126;
    		if(sha1_32(data)==-433393058)
    			break;
    	}

    
    	for(int d1127=90;d1127<106;d1127++){
    		data[1127]=(byte)d1127;
    		if(sha1_32(data)==-682088887)
    			break;
    	}

    
    	// Eighteen candidates, -38 through -21.
    	for(int d1128=-38;d1128<-20;d1128++){
    		data[1128]=(byte)d1128;
    		if(sha1_32(data)==277844176)
    			break;
    	}

    
    	// Twenty-seven candidates, -127 through -101.
    	for(int d1129=-127;d1129<-100;d1129++){
    		data[1129]=(byte)d1129;
    		if(sha1_32(data)==861177389)
    			break;
    	}

    
    	for(int d1130=-41;d1130<-24;d1130++){
    		data[1130]=(byte)d1130;
    		if(sha1_32(data)==2031929993)
    			break;
    	}

    
    	// Twenty-one candidates, -52 through -32.
    	for(int d1131=-52;d1131<-31;d1131++){
    		data[1131]=(byte)d1131;
    		if(sha1_32(data)==1984069698)
    			break;
    	}

    
    	for(int d1132=-109;d1132<-99;d1132++){
    		data[1132]=(byte)d1132;
    		if(sha1_32(data)==276935951)
    			break;
    	}

    
    	// Fifteen candidates, -11 through 3; the zero candidate cannot satisfy this target.
    	for(int d1133=-11;d1133<4;d1133++){
    		data[1133]=(byte)d1133;
    		if(sha1_32(data)==-696023293)
    			break;
    	}

    
    	// Twenty-four candidates, 8 through 31, for byte 1134.
    	for(int d1134=8;d1134<32;d1134++){
    		data[1134]=(byte)d1134;
    		if(sha1_32(data)==-877628642)
    			break;
    	}

    
    	for(int d1135=-123;d1135<-105;d1135++){
    		data[1135]=(byte)d1135;
    		if(sha1_32(data)==1633143236)
    			break;
    	}

    
    	for(int d1136=-80;d1136<-55;d1136++){
    		data[1136]=(byte)d1136;
    		if(sha1_32(data)==-48030987)
    			break;
    	}

    
    	// Eight candidates, 59 through 66.
    	for(int d1137=59;d1137<67;d1137++){
    		data[1137]=(byte)d1137;
    		if(sha1_32(data)==-449192818)
    			break;
    	}

    
    	// Eighteen candidates, 110 through 127.
    	for(int d1138=110;d1138<128;d1138++){
    		data[1138]=(byte)d1138;
    		if(sha1_32(data)==-1671461232)
    			break;
    	}

    
    	for(int d1139=-43;d1139<-17;d1139++){
    		data[1139]=(byte)d1139;
    		if(sha1_32(data)==-816741597)
    			break;
    	}

    
    	// Thirteen candidates, 12 through 24.
    	for(int d1140=12;d1140<25;d1140++){
    		data[1140]=(byte)d1140;
    		if(sha1_32(data)==1209272802)
    			break;
    	}

    
    	for(int d1141=10;d1141<20;d1141++){
    		data[1141]=(byte)d1141;
    		if(sha1_32(data)==1736580359)
    			break;
    	}

    
    	for(int d1142=-93;d1142<-71;d1142++){
    		data[1142]=(byte)d1142;
    		if(sha1_32(data)==734321920)
    			break;
    	}

    
    	// Twenty-four candidates, -2 through 21, with 0 ruled out.
    	for(int d1143=-2;d1143<22;d1143++){
    		data[1143]=(byte)d1143;
    		if(sha1_32(data)==1991309883)
    			break;
    	}

    
    	for(int d1144=-27;d1144<-2;d1144++){
    		data[1144]=(byte)d1144;
    		if(sha1_32(data)==-1176461290)
    			break;
    	}

    
    	// Four candidates, -128 through -125, for byte 1145.
    	for(int d1145=-128;d1145<-124;d1145++){
    		data[1145]=(byte)d1145;
    		if(sha1_32(data)==1359967072)
    			break;
    	}

    
    	// Eleven candidates, -50 through -40.
    	for(int d1146=-50;d1146<-39;d1146++){
    		data[1146]=(byte)d1146;
    		if(sha1_32(data)==632134895)
    			break;
    	}

    
    	for(int d1147=95;d1147<112;d1147++){
    		data[1147]=(byte)d1147;
    		if(sha1_32(data)==1498679367)
    			break;
    	}

    
    	// Twenty-four candidates, 63 through 86, matched against the target the next loop reuses.
    	for(int d1148=63;d1148<87;d1148++){
    		data[1148]=(byte)d1148;
    		if(sha1_32(data)==909716541)
    			break;
    	}

    
    	// Byte 1149 repeats byte 1148's target; zero sits inside -6..2 and restores the matched
    	// buffer, so the loop passes there at the latest unless an earlier value collides.
    	for(int d1149=-6;d1149<3;d1149++){
    		data[1149]=(byte)d1149;
    		// With the target unchanged, this test succeeds on 0, the seventh candidate.
    		if(sha1_32(data)==909716541)
    			break;
    	}

    
    	for(int d1150=80;d1150<91;d1150++){
    		data[1150]=(byte)d1150;
    		if(sha1_32(data)==-2045412687)
    			break;
    	}

    
    	// Eleven candidates, -17 through -7, for byte 1151.
    	for(int d1151=-17;d1151<-6;d1151++){
    		data[1151]=(byte)d1151;
    		if(sha1_32(data)==1526357466)
    			break;
    	}

    
    	// Nineteen candidates, -128 through -110.
    	for(int d1152=-128;d1152<-109;d1152++){
    		data[1152]=(byte)d1152;
    		if(sha1_32(data)==-456603531)
    			break;
    	}

    
    	for(int d1153=51;d1153<68;d1153++){
    		data[1153]=(byte)d1153;
    		if(sha1_32(data)==1309490482)
    			break;
    	}

    
    	for(int d1154=-79;d1154<-68;d1154++){
    		data[1154]=(byte)d1154;
    		if(sha1_32(data)==-289691508)
    			break;
    	}

    
    	// Fifteen candidates, -112 through -98.
    	for(int d1155=-112;d1155<-97;d1155++){
    		data[1155]=(byte)d1155;
    		if(sha1_32(data)==1016607098)
    			break;
    	}

    
    	// Six candidates, -128 through -123.
    	for(int d1156=-128;d1156<-122;d1156++){
    		data[1156]=(byte)d1156;
    		if(sha1_32(data)==-1780074772)
    			break;
    	}

    
    	for(int d1157=66;d1157<90;d1157++){
    		data[1157]=(byte)d1157;
    		if(sha1_32(data)==743122008)
    			break;
    	}

    
    	// Twenty-three candidates, 16 through 38.
    	for(int d1158=16;d1158<39;d1158++){
    		data[1158]=(byte)d1158;
    		if(sha1_32(data)==-106856320)
    			break;
    	}

    
    	for(int d1159=-36;d1159<-20;d1159++){
    		data[1159]=(byte)d1159;
    		if(sha1_32(data)==-305461598)
    			break;
    	}

    
    	for(int d1160=81;d1160<102;d1160++){
    		data[1160]=(byte)d1160;
    		if(sha1_32(data)==1945756079)
    			break;
    	}

    
    	// Twenty candidates, -86 through -67, for byte 1161.
    	for(int d1161=-86;d1161<-66;d1161++){
    		data[1161]=(byte)d1161;
    		if(sha1_32(data)==-24193977)
    			break;
    	}

    
    	for(int d1162=1;d1162<22;d1162++){
    		data[1162]=(byte)d1162;
    		if(sha1_32(data)==1961045334)
    			break;
    	}

    
    	// Two candidates, -69 and -68.
    	for(int d1163=-69;d1163<-67;d1163++){
    		data[1163]=(byte)d1163;
    		if(sha1_32(data)==1615442650)
    			break;
    	}

    
    	// Thirteen candidates, 7 through 19.
    	for(int d1164=7;d1164<20;d1164++){
    		data[1164]=(byte)d1164;
    		if(sha1_32(data)==-1075846242)
    			break;
    	}

    
    	for(int d1165=15;d1165<29;d1165++){
    		data[1165]=(byte)d1165;
    		if(sha1_32(data)==-2008080841)
    			break;
    	}

    
    	// Six candidates, -11 through -6.
    	for(int d1166=-11;d1166<-5;d1166++){
    		data[1166]=(byte)d1166;
    		if(sha1_32(data)==-2029352307)
    			break;
    	}

    
    	// Twenty candidates, -74 through -55.
    	for(int d1167=-74;d1167<-54;d1167++){
    		data[1167]=(byte)d1167;
    		if(sha1_32(data)==1579278834)
    			break;
    	}

    
    	for(int d1168=-69;d1168<-55;d1168++){
    		data[1168]=(byte)d1168;
    		if(sha1_32(data)==1806639690)
    			break;
    	}

    
    	// Ten candidates, -6 through 3; the zero candidate fails against this new target.
    	for(int d1169=-6;d1169<4;d1169++){
    		data[1169]=(byte)d1169;
    		if(sha1_32(data)==-61923693)
    			break;
    	}

    
    	// Eighteen candidates, -10 through 7, for byte 1170, again with 0 excluded.
    	for(int d1170=-10;d1170<8;d1170++){
    		data[1170]=(byte)d1170;
    		if(sha1_32(data)==153976434)
    			break;
    	}

    
    	for(int d1171=-58;d1171<-44;d1171++){
    		data[1171]=(byte)d1171;
    		if(sha1_32(data)==-305954326)
    			break;
    	}

    
    	for(int d1172=6;d1172<21;d1172++){
    		data[1172]=(byte)d1172;
    		if(sha1_32(data)==-1697653087)
    			break;
    	}

    
    	// Sixteen candidates, 77 through 92.
    	for(int d1173=77;d1173<93;d1173++){
    		data[1173]=(byte)d1173;
    		if(sha1_32(data)==-554162112)
    			break;
    	}

    
    	for(int d1174=3;d1174<22;d1174++){
    		data[1174]=(byte)d1174;
    		if(sha1_32(data)==1705822237)
    			break;
    	}

    
    	for(int d1175=8;d1175<31;d1175++){
    		data[1175]=(byte)d1175;
    		if(sha1_32(data)==-1524261434)
    			break;
    	}

    
    	// Twelve candidates, -81 through -70.
    	for(int d1176=-81;d1176<-69;d1176++){
    		data[1176]=(byte)d1176;
    		if(sha1_32(data)==2135793813)
    			break;
    	}

    
    	for(int d1177=66;d1177<80;d1177++){
    		data[1177]=(byte)d1177;
    		if(sha1_32(data)==-980543441)
    			break;
    	}

    
    	// Twenty-seven candidates, -78 through -52.
    	for(int d1178=-78;d1178<-51;d1178++){
    		data[1178]=(byte)d1178;
    		if(sha1_32(data)==718987923)
    			break;
    	}

    
    	// Thirteen candidates, 115 through 127.
    	for(int d1179=115;d1179<128;d1179++){
    		data[1179]=(byte)d1179;
    		if(sha1_32(data)==-810862048)
    			break;
    	}

    
    	for(int d1180=-115;d1180<-98;d1180++){
    		data[1180]=(byte)d1180;
    		if(sha1_32(data)==1514394423)
    			break;
    	}

    
    	for(int d1181=-112;d1181<-100;d1181++){
    		data[1181]=(byte)d1181;
    		if(sha1_32(data)==267225350)
    			break;
    	}

    
    	// Twenty-two candidates, 74 through 95, for byte 1182.
    	for(int d1182=74;d1182<96;d1182++){
    		data[1182]=(byte)d1182;
    		if(sha1_32(data)==1624919869)
    			break;
    	}

    
    	for(int d1183=84;d1183<97;d1183++){
    		data[1183]=(byte)d1183;
    		if(sha1_32(data)==1359801113)
    			break;
    	}

    
    	for(int d1184=111;d1184<121;d1184++){
    		data[1184]=(byte)d1184;
    		if(sha1_32(data)==1046588189)
    			break;
    	}

    
    	// Twelve candidates, 79 through 90.
    	for(int d1185=79;d1185<91;d1185++){
    		data[1185]=(byte)d1185;
    		if(sha1_32(data)==937041077)
    			break;
    	}

    
    	// Twenty-nine candidates, 19 through 47.
    	for(int d1186=19;d1186<48;d1186++){
    		data[1186]=(byte)d1186;
    		if(sha1_32(data)==-961745969)
    			break;
    	}

    
    	for(int d1187=-107;d1187<-98;d1187++){
    		data[1187]=(byte)d1187;
    		if(sha1_32(data)==888931897)
    			break;
    	}

    
    	// Twenty-seven candidates, 101 through 127.
    	for(int d1188=101;d1188<128;d1188++){
    		data[1188]=(byte)d1188;
    		if(sha1_32(data)==480729816)
    			break;
    	}

    
    	for(int d1189=16;d1189<26;d1189++){
    		data[1189]=(byte)d1189;
    		if(sha1_32(data)==1123120533)
    			break;
    	}

    
    	for(int d1190=31;d1190<43;d1190++){
    		data[1190]=(byte)d1190;
    		if(sha1_32(data)==184273564)
    			break;
    	}

    
    	// Ten candidates, -79 through -70.
    	for(int d1191=-79;d1191<-69;d1191++){
    		data[1191]=(byte)d1191;
    		if(sha1_32(data)==2103278576)
    			break;
    	}

    
    	// Five candidates, 46 through 50, for byte 1192.
    	for(int d1192=46;d1192<51;d1192++){
    		data[1192]=(byte)d1192;
    		if(sha1_32(data)==-61416547)
    			break;
    	}

    
    	for(int d1193=-120;d1193<-94;d1193++){
    		data[1193]=(byte)d1193;
    		if(sha1_32(data)==-65730992)
    			break;
    	}

    
    	// Twenty-two candidates, -11 through 10, with 0 ruled out by byte 1193's matched state.
    	for(int d1194=-11;d1194<11;d1194++){
    		data[1194]=(byte)d1194;
    		if(sha1_32(data)==616860053)
    			break;
    	}

    
    	for(int d1195=61;d1195<78;d1195++){
    		data[1195]=(byte)d1195;
    		if(sha1_32(data)==-2086468293)
    			break;
    	}

    
    	for(int d1196=19;d1196<30;d1196++){
    		data[1196]=(byte)d1196;
    		if(sha1_32(data)==-2089709860)
    			break;
    	}

    
    	// Nine candidates, 69 through 77.
    	for(int d1197=69;d1197<78;d1197++){
    		data[1197]=(byte)d1197;
    		if(sha1_32(data)==1358667790)
    			break;
    	}

    
    	for(int d1198=31;d1198<48;d1198++){
    		data[1198]=(byte)d1198;
    		if(sha1_32(data)==1221645249)
    			break;
    	}

    
    	for(int d1199=13;d1199<30;d1199++){
    		data[1199]=(byte)d1199;
    		if(sha1_32(data)==-1451428309)
    			break;
    	}

    
    	// Twenty-six candidates, -40 through -15.
    	for(int d1200=-40;d1200<-14;d1200++){
    		data[1200]=(byte)d1200;
    		if(sha1_32(data)==-90615609)
    			break;
    	}

    
    	// Nine candidates, 118 through 126; the bound 127 excludes the byte maximum.
    	for(int d1201=118;d1201<127;d1201++){
    		data[1201]=(byte)d1201;
    		if(sha1_32(data)==-1885640771)
    			break;
    	}

    
    	for(int d1202=-60;d1202<-33;d1202++){
    		data[1202]=(byte)d1202;
    		if(sha1_32(data)==-487017242)
    			break;
    	}

    
    	// Fourteen candidates, -23 through -10, for byte 1203.
    	for(int d1203=-23;d1203<-9;d1203++){
    		data[1203]=(byte)d1203;
    		if(sha1_32(data)==1734753965)
    			break;
    	}

    
    	// Seventeen candidates, -16 through 0; the final 0 fails the test but stays if nothing
    	// matched.
    	for(int d1204=-16;d1204<1;d1204++){
    		data[1204]=(byte)d1204;
    		if(sha1_32(data)==21553474)
    			break;
    	}

    
    	for(int d1205=-123;d1205<-108;d1205++){
    		data[1205]=(byte)d1205;
    		if(sha1_32(data)==-1208429191)
    			break;
    	}

    
    	// Six candidates, -100 through -95.
    	for(int d1206=-100;d1206<-94;d1206++){
    		data[1206]=(byte)d1206;
    		if(sha1_32(data)==1866163571)
    			break;
    	}

    
    	for(int d1207=-41;d1207<-30;d1207++){
    		data[1207]=(byte)d1207;
    		if(sha1_32(data)==-1961585782)
    			break;
    	}

    
    	for(int d1208=115;d1208<128;d1208++){
    		data[1208]=(byte)d1208;
    		if(sha1_32(data)==-1762393909)
    			break;
    	}

    
    	// Twenty-three candidates, -25 through -3.
    	for(int d1209=-25;d1209<-2;d1209++){
    		data[1209]=(byte)d1209;
    		if(sha1_32(data)==-767555611)
    			break;
    	}

    
    	// Thirty-one candidates, -14 through 16, the widest range to include 0, which cannot match
    	// here.
    	for(int d1210=-14;d1210<17;d1210++){
    		data[1210]=(byte)d1210;
    		if(sha1_32(data)==1667335476)
    			break;
    	}

    
    	for(int d1211=-119;d1211<-105;d1211++){
    		data[1211]=(byte)d1211;
    		if(sha1_32(data)==1514867353)
    			break;
    	}

    
    	// Fourteen candidates, 114 through 127, for byte 1212.
    	for(int d1212=114;d1212<128;d1212++){
    		data[1212]=(byte)d1212;
    		if(sha1_32(data)==-36033316)
    			break;
    	}

    
    	for(int d1213=78;d1213<90;d1213++){
    		data[1213]=(byte)d1213;
    		if(sha1_32(data)==749263829)
    			break;
    	}

    
    	for(int d1214=53;d1214<74;d1214++){
    		data[1214]=(byte)d1214;
    		if(sha1_32(data)==1153154113)
    			break;
    	}

    
    	// Nine candidates, 24 through 32.
    	for(int d1215=24;d1215<33;d1215++){
    		data[1215]=(byte)d1215;
    		if(sha1_32(data)==-1802345115)
    			break;
    	}

    
    	for(int d1216=40;d1216<47;d1216++){
    		data[1216]=(byte)d1216;
    		if(sha1_32(data)==1939445745)
    			break;
    	}

    
    	for(int d1217=-33;d1217<-27;d1217++){
    		data[1217]=(byte)d1217;
    		if(sha1_32(data)==1155310444)
    			break;
    	}

    
    	// Six candidates, 85 through 90.
    	for(int d1218=85;d1218<91;d1218++){
    		data[1218]=(byte)d1218;
    		if(sha1_32(data)==-1072763483)
    			break;
    	}

    
    	for(int d1219=2;d1219<16;d1219++){
    		data[1219]=(byte)d1219;
    		if(sha1_32(data)==-2031426107)
    			break;
    	}

    
    	for(int d1220=-51;d1220<-40;d1220++){
    		data[1220]=(byte)d1220;
    		if(sha1_32(data)==413746384)
    			break;
    	}

    
    	// Four candidates, -27 through -24.
    	for(int d1221=-27;d1221<-23;d1221++){
    		data[1221]=(byte)d1221;
    		if(sha1_32(data)==794465842)
    			break;
    	}

    
    	for(int d1222=6;d1222<15;d1222++){
    		data[1222]=(byte)d1222;
    		if(sha1_32(data)==-710255416)
    			break;
    	}

    
    	for(int d1223=26;d1223<40;d1223++){
    		data[1223]=(byte)d1223;
    		if(sha1_32(data)==32763820)
    			break;
    	}

    
    	// Twelve candidates, -50 through -39.
    	for(int d1224=-50;d1224<-38;d1224++){
    		data[1224]=(byte)d1224;
    		if(sha1_32(data)==-2020167257)
    			break;
    	}

    
    	// Eighteen candidates, -128 through -111, for byte 1225.
    	for(int d1225=-128;d1225<-110;d1225++){
    		data[1225]=(byte)d1225;
    		if(sha1_32(data)==-1973292627)
    			break;
    	}

    
    	// Sixteen candidates, -12 through 3, with the zero candidate excluded.
    	for(int d1226=-12;d1226<4;d1226++){
    		data[1226]=(byte)d1226;
    		if(sha1_32(data)==1150151359)
    			break;
    	}

    
    	// Fifteen candidates, -108 through -94.
    	for(int d1227=-108;d1227<-93;d1227++){
    		data[1227]=(byte)d1227;
    		if(sha1_32(data)==1927060969)
    			break;
    	}

    
    	for(int d1228=55;d1228<67;d1228++){
    		data[1228]=(byte)d1228;
    		if(sha1_32(data)==1279522119)
    			break;
    	}

    
    	for(int d1229=-122;d1229<-105;d1229++){
    		data[1229]=(byte)d1229;
    		if(sha1_32(data)==-627892516)
    			break;
    	}

    
    	// Fifteen candidates, -7 through 7; the eighth, 0, cannot match.
    	for(int d1230=-7;d1230<8;d1230++){
    		data[1230]=(byte)d1230;
    		if(sha1_32(data)==1561560305)
    			break;
    	}

    
    	for(int d1231=7;d1231<28;d1231++){
    		data[1231]=(byte)d1231;
    		if(sha1_32(data)==-809851345)
    			break;
    	}

    
    	for(int d1232=-13;d1232<-2;d1232++){
    		data[1232]=(byte)d1232;
    		if(sha1_32(data)==984107908)
    			break;
    	}

    
    	// Fourteen candidates, -96 through -83, for byte 1233.
    	for(int d1233=-96;d1233<-82;d1233++){
    		data[1233]=(byte)d1233;
    		if(sha1_32(data)==-447689802)
    			break;
    	}

    
    	// Three candidates, -38, -37 and -36.
    	for(int d1234=-38;d1234<-35;d1234++){
    		data[1234]=(byte)d1234;
    		if(sha1_32(data)==724376101)
    			break;
    	}

    
    	for(int d1235=-80;d1235<-60;d1235++){
    		data[1235]=(byte)d1235;
    		if(sha1_32(data)==-1371087617)
    			break;
    	}

    
    	// Twenty-four candidates, 77 through 100.
    	for(int d1236=77;d1236<101;d1236++){
    		data[1236]=(byte)d1236;
    		if(sha1_32(data)==1776477838)
    			break;
    	}

    
    	for(int d1237=-124;d1237<-112;d1237++){
    		data[1237]=(byte)d1237;
    		if(sha1_32(data)==-400464345)
    			break;
    	}

    
    	// Four candidates, -26 through -23.
    	for(int d1238=-26;d1238<-22;d1238++){
    		data[1238]=(byte)d1238;
    		if(sha1_32(data)==1044317943)
    			break;
    	}

    
    	// Twenty-four candidates, 23 through 46.
    	for(int d1239=23;d1239<47;d1239++){
    		data[1239]=(byte)d1239;
    		if(sha1_32(data)==-197177063)
    			break;
    	}

    
    	for(int d1240=-84;d1240<-70;d1240++){
    		data[1240]=(byte)d1240;
    		if(sha1_32(data)==96475404)
    			break;
    	}

    
    	// Fifteen candidates, -128 through -114, for byte 1241.
    	for(int d1241=-128;d1241<-113;d1241++){
    		data[1241]=(byte)d1241;
    		if(sha1_32(data)==46527895)
    			break;
    	}

    
    	// Twelve candidates, 41 through 52.
    	for(int d1242=41;d1242<53;d1242++){
    		data[1242]=(byte)d1242;
    		if(sha1_32(data)==226943141)
    			break;
    	}

    
    	for(int d1243=-46;d1243<-28;d1243++){
    		data[1243]=(byte)d1243;
    		if(sha1_32(data)==-1078437307)
    			break;
    	}

    
    	// Three candidates, -128, -127 and -126.
    	for(int d1244=-128;d1244<-125;d1244++){
    		data[1244]=(byte)d1244;
    		if(sha1_32(data)==989551238)
    			break;
    	}

    
    	// Twelve candidates, -37 through -26.
    	for(int d1245=-37;d1245<-25;d1245++){
    		data[1245]=(byte)d1245;
    		if(sha1_32(data)==-1464885448)
    			break;
    	}

    
    	for(int d1246=-101;d1246<-93;d1246++){
    		data[1246]=(byte)d1246;
    		if(sha1_32(data)==-1470912645)
    			break;
    	}

    
    	for(int d1247=-50;d1247<-34;d1247++){
    		data[1247]=(byte)d1247;
    		if(sha1_32(data)==1098570146)
    			break;
    	}

    
    	// Six candidates, 89 through 94, for byte 1248.
    	for(int d1248=89;d1248<95;d1248++){
    		data[1248]=(byte)d1248;
    		if(sha1_32(data)==-1541924107)
    			break;
    	}

    
    	for(int d1249=88;d1249<101;d1249++){
    		data[1249]=(byte)d1249;
    		if(sha1_32(data)==338150054)
    			break;
    	}

    
    	for(int d1250=78;d1250<97;d1250++){
    		data[1250]=(byte)d1250;
    		if(sha1_32(data)==-263309824)
    			break;
    	}

    
    	// Seventeen candidates, -17 through -1; zero is outside the bound.
    	for(int d1251=-17;d1251<0;d1251++){
    		data[1251]=(byte)d1251;
    		if(sha1_32(data)==-31779728)
    			break;
    	}

    
    	// Twenty-six candidates, 57 through 82.
    	for(int d1252=57;d1252<83;d1252++){
    		data[1252]=(byte)d1252;
    		if(sha1_32(data)==586875197)
    			break;
    	}

    
    	for(int d1253=67;d1253<77;d1253++){
    		data[1253]=(byte)d1253;
    		if(sha1_32(data)==-1883703407)
    			break;
    	}

    
    	// Thirteen candidates, -74 through -62.
    	for(int d1254=-74;d1254<-61;d1254++){
    		data[1254]=(byte)d1254;
    		if(sha1_32(data)==1245905581)
    			break;
    	}

    
    	for(int d1255=-79;d1255<-67;d1255++){
    		data[1255]=(byte)d1255;
    		if(sha1_32(data)==-494917043)
    			break;
    	}

    
    	// Fifteen candidates, -128 through -114, for byte 1256.
    	for(int d1256=-128;d1256<-113;d1256++){
    		data[1256]=(byte)d1256;
    		if(sha1_32(data)==-827810931)
    			break;
    	}

    
    	// Twenty-eight candidates, -7 through 20; the zero among them repeats byte 1256's matched
    	// state and fails.
    	for(int d1257=-7;d1257<21;d1257++){
    		data[1257]=(byte)d1257;
    		if(sha1_32(data)==2031816890)
    			break;
    	}

    
    	// Three candidates, 108, 109 and 110.
    	for(int d1258=108;d1258<111;d1258++){
    		data[1258]=(byte)d1258;
    		if(sha1_32(data)==704829166)
    			break;
    	}

    
    	for(int d1259=19;d1259<29;d1259++){
    		data[1259]=(byte)d1259;
    		if(sha1_32(data)==1554717291)
    			break;
    	}

    
    	// Eighteen candidates, 85 through 102.
    	for(int d1260=85;d1260<103;d1260++){
    		data[1260]=(byte)d1260;
    		if(sha1_32(data)==-14343073)
    			break;
    	}

    
    	for(int d1261=90;d1261<100;d1261++){
    		data[1261]=(byte)d1261;
    		if(sha1_32(data)==2051933170)
    			break;
    	}

    
    	for(int d1262=51;d1262<66;d1262++){
    		data[1262]=(byte)d1262;
    		if(sha1_32(data)==-2134360860)
    			break;
    	}

    
    	// Thirteen candidates, 109 through 121, for byte 1263.
    	for(int d1263=109;d1263<122;d1263++){
    		data[1263]=(byte)d1263;
    		if(sha1_32(data)==-1882727456)
    			break;
    	}

    
    	// Six candidates, 52 through 57.
    	for(int d1264=52;d1264<58;d1264++){
    		data[1264]=(byte)d1264;
    		if(sha1_32(data)==2006068281)
    			break;
    	}

    
    	// Two candidates, 12 and 13.
    	for(int d1265=12;d1265<14;d1265++){
    		data[1265]=(byte)d1265;
    		if(sha1_32(data)==-1791755838)
    			break;
    	}

    
    	// Sixteen candidates, 72 through 87; only seven zero bytes now follow in the hashed
    	// buffer.
    	for(int d1266=72;d1266<88;d1266++){
    		data[1266]=(byte)d1266;
    		if(sha1_32(data)==1831712756)
    			break;
    	}

    
    	for(int d1267=-50;d1267<-33;d1267++){
    		data[1267]=(byte)d1267;
    		if(sha1_32(data)==416663422)
    			break;
    	}

    
    	for(int d1268=-104;d1268<-84;d1268++){
    		data[1268]=(byte)d1268;
    		if(sha1_32(data)==2091886375)
    			break;
    	}

    
    	// Nine candidates, -67 through -59, for byte 1269.
    	for(int d1269=-67;d1269<-58;d1269++){
    		data[1269]=(byte)d1269;
    		if(sha1_32(data)==1115221204)
    			break;
    	}

    
    	// Twelve candidates, -55 through -44.
    	for(int d1270=-55;d1270<-43;d1270++){
    		data[1270]=(byte)d1270;
    		if(sha1_32(data)==-1308626250)
    			break;
    	}

    
    	// Twenty candidates, -2 through 17, with 0 ruled out by byte 1270's matched state.
    	for(int d1271=-2;d1271<18;d1271++){
    		data[1271]=(byte)d1271;
    		if(sha1_32(data)==1915526807)
    			break;
    	}

    
    	// Nine candidates, 60 through 68; a single zero byte still trails the buffer here.
    	for(int d1272=60;d1272<69;d1272++){
    		data[1272]=(byte)d1272;
    		if(sha1_32(data)==2044817337)
    			break;
    	}

    
    	// Byte 1273 is the last index, so its digest covers no zero tail and its target fixes the
    	// final state of the whole array; twenty-four candidates, 88 through 111.
    	for(int d1273=88;d1273<112;d1273++){
    		data[1273]=(byte)d1273;
    		if(sha1_32(data)==1498409671)
    			break;
    	}

        // The array goes back without a check that the last digest matched. If a loop ran out, its
        // byte holds the top of its range and the caller receives that value unchanged.
        return data;
    }
}
