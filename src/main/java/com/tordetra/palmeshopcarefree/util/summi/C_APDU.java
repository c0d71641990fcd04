/*
 * Builds a command APDU as one flat byte array. A Builder fills fixed-size buffers for the 4-byte
 * header and the 256-byte data field, and holds the Lc and Le values. build() hands those buffers
 * to a C_APDU, and assembleAPDU then joins header, Lc, data and Le in that order.
 */
package com.tordetra.palmeshopcarefree.util.summi;

/****************
 * 用于构建C_APDU指令
 * **************
 */
public class C_APDU {

    private byte[] Command = new byte[4];
    private short Lc;
    private byte[] indata = new byte[256];
    private short Le;

    public C_APDU() {
    }

    /**
     * Takes the builder's arrays by reference, so setter calls made on the same Builder after
     * build() also change this object's header and data.
     */
    private C_APDU(Builder builder) {
        this.Command = builder.Command;
        this.Lc = builder.Lc;
        this.indata = builder.indata;
        this.Le = builder.Le;
    }

    public byte[] getCommand() {
        return Command;
    }

    public short getLc() {
        return Lc;
    }

    public byte[] getIndata() {
        return indata;
    }

    public short getLe() {
        return Le;
    }


    /**
     * 组装C_APDU指令
     *
     * @return 返回C_APDU byte数组
     */

    public byte[] assembleAPDU() {

        byte[] lc = StringByteUtils.short2BytesBE(Lc);
        byte[] le = StringByteUtils.short2BytesBE(Le);


        // The data field is the whole indata array whatever Lc says: 256 bytes when built through
        // the Builder or the no-argument constructor. Lc and Le take as many bytes as
        // short2BytesBE returns.
        byte[] capduSend = new byte[Command.length + lc.length + indata.length + le.length];

        //处理C-APDU指令
        System.arraycopy(Command, 0, capduSend, 0, Command.length);
        System.arraycopy(lc, 0, capduSend, Command.length, lc.length);
        System.arraycopy(indata, 0, capduSend, Command.length + lc.length, indata.length);
        System.arraycopy(le, 0, capduSend, (Command.length + lc.length + indata.length), le.length);

        return capduSend;

    }


    /**
     * C_APDU构建者
     */

    public static class Builder {

        private byte[] Command = new byte[4];
        private short Lc;
        private byte[] indata = new byte[256];
        private short Le;

        public Builder Command(byte[] command) {
            // Copies at most 4 bytes, so longer input is cut off and shorter input leaves the rest
            // of the header zero.
            int len = command.length > Command.length ? Command.length : command.length;
            System.arraycopy(command, 0, this.Command, 0, len);
            return this;
        }

        public Builder Lc(short lc) {

            this.Lc = lc;
            return this;
        }


        public Builder indata(byte[] indata) {
            // The 256-byte data buffer follows the same rule: extra bytes are cut off and
            // unwritten bytes stay zero.
            int len = indata.length > this.indata.length ? this.indata.length : indata.length;
            System.arraycopy(indata, 0, this.indata, 0, len);
            return this;
        }

        public Builder Le(short le) {
            this.Le = le;
            return this;
        }

        public C_APDU build() {
            return new C_APDU(this);
        }
    }

}
