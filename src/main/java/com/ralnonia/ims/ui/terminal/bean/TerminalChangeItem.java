package com.ralnonia.ims.ui.terminal.bean;

/**
 * Element type of an unused list field in TerminalChangeFrag; it has no members.
 */
public class TerminalChangeItem {
}
