[
  "https://i.pinimg.com/736x/88/8c/5a/888c5a8ec84da3a9914bc9bd5111cce4.jpg"
]
